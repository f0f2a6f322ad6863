package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in for App Inventor's Component (its runtime is not served): a part of a form, with the
 * form it belongs to and, when it shows, its view.
 */
public interface Component
{
    Form getForm();

    /** The component's view, or null for a component that does not show. */
    View getView();
}
