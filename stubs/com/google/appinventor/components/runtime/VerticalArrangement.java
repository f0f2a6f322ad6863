package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's VerticalArrangement: lays its components out in a column.
 */
public class VerticalArrangement extends AndroidViewComponent
{
    public VerticalArrangement(Component container)
    {
        super(container, linearLayout(container, LinearLayout.VERTICAL));
    }
}
