package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's base of the components that show: the view goes into the
 * container's view.
 */
public abstract class AndroidViewComponent implements Component
{
    protected final Form form;
    private final View view;

    protected AndroidViewComponent(Component container, View view)
    {
        this.form = container.getForm();
        this.view = view;
        ((ViewGroup) container.getView()).addView(view);
    }

    protected static LinearLayout linearLayout(Component container, int orientation)
    {
        LinearLayout layout = new LinearLayout(container.getForm());
        layout.setOrientation(orientation);
        return layout;
    }

    @Override
    public Form getForm()
    {
        return form;
    }

    @Override
    public View getView()
    {
        return view;
    }

    /**
     * The width in pixels, or -1 for automatic and -2 for fill parent.
     */
    public void Width(int width)
    {
        // Percent widths, below -1000 in App Inventor, pass through as raw pixels here.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
                : width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
        view.setLayoutParams(params);
    }

    public void BackgroundColor(int argb)
    {
        view.setBackgroundColor(argb);
    }
}
