package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in for App Inventor's base of the components that do not show.
 */
public abstract class AndroidNonvisibleComponent implements Component
{
    protected final Form form;

    protected AndroidNonvisibleComponent(Form form)
    {
        this.form = form;
    }

    @Override
    public Form getForm()
    {
        return form;
    }

    @Override
    public View getView()
    {
        return null;
    }
}
