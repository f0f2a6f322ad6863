package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for App Inventor's Form: the screen's activity. It keeps the current form, lets the
 * compiled screen build itself ($define), then fires Initialize; back fires BackPressed, and
 * errors go to ErrorOccurred, all through the screen's own dispatchEvent.
 */
public abstract class Form extends Activity implements Component
{
    private static Form activeForm;

    private LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activeForm = this;
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroller = new ScrollView(this);
        scroller.addView(root);
        setContentView(scroller);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    public static Form getActiveForm()
    {
        return activeForm;
    }

    @Override
    public Form getForm()
    {
        return this;
    }

    @Override
    public View getView()
    {
        return root;
    }

    public void Title(String title)
    {
        setTitle(title);
    }

    public void closeScreen()
    {
        finish();
    }

    @Override
    public void onBackPressed()
    {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
        {
            super.onBackPressed();
        }
    }

    public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber, String message)
    {
        if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message))
        {
            // Unhandled errors are only logged here, while App Inventor's Form shows the message
            // to the user.
            Log.e(getClass().getSimpleName(), functionName + " error " + errorNumber + ": " + message);
        }
    }
}
