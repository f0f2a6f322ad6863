package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Stand-in for App Inventor's Label: shows a text.
 */
public class Label extends AndroidViewComponent
{
    public Label(Component container)
    {
        super(container, new TextView(container.getForm()));
    }

    public void Text(String text)
    {
        ((TextView) getView()).setText(text);
    }

    public String Text()
    {
        return ((TextView) getView()).getText().toString();
    }
}
