package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for the SideMenuLayout extension: a "Menu" button opens and closes a menu of items;
 * tapping an item fires OnMenuItemClick with it.
 */
public class SideMenuLayout extends AndroidViewComponent
{
    private final LinearLayout items;

    public SideMenuLayout(Component container)
    {
        super(container, linearLayout(container, LinearLayout.VERTICAL));
        Button toggle = new Button(form);
        toggle.setText("Menu");
        toggle.setOnClickListener(view -> {
            if (IsMenuOpen()) CloseMenu(); else OpenMenu();
        });
        items = linearLayout(this, LinearLayout.VERTICAL);
        items.setVisibility(View.GONE);
        ((LinearLayout) getView()).addView(toggle);
        ((LinearLayout) getView()).addView(items);
    }

    public void MenuItems(List<?> menuItems)
    {
        items.removeAllViews();
        for (final Object item : menuItems)
        {
            TextView text = new TextView(form);
            text.setText(String.valueOf(item));
            text.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "OnMenuItemClick", item));
            items.addView(text);
        }
    }

    public void OpenMenu()
    {
        items.setVisibility(View.VISIBLE);
    }

    public void CloseMenu()
    {
        items.setVisibility(View.GONE);
    }

    public boolean IsMenuOpen()
    {
        return items.getVisibility() == View.VISIBLE;
    }
}
