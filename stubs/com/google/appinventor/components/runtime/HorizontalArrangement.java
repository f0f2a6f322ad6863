package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's HorizontalArrangement: lays its components out in a row.
 */
public class HorizontalArrangement extends AndroidViewComponent
{
    public HorizontalArrangement(Component container)
    {
        super(container, linearLayout(container, LinearLayout.HORIZONTAL));
    }
}
