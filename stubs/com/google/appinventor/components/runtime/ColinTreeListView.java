package com.google.appinventor.components.runtime;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ColinTreeListView extension: a list whose rows show an icon, the element's
 * text and an extra button; tapping them fires IconClick, ElementClick and ExtraButtonClick with
 * the element.
 */
public class ColinTreeListView extends AndroidViewComponent
{
    private List<?> elements = Collections.emptyList();
    private List<?> icons = Collections.emptyList();
    private String extraButtonText = "";

    public ColinTreeListView(Component container)
    {
        super(container, linearLayout(container, LinearLayout.VERTICAL));
    }

    public void ExtraButtonText(String text)
    {
        extraButtonText = text;
        showRows();
    }

    public void Elements(List<?> elements)
    {
        this.elements = elements;
        showRows();
    }

    public void Icons(List<?> icons)
    {
        this.icons = icons;
        showRows();
    }

    private void showRows()
    {
        LinearLayout list = (LinearLayout) getView();
        list.removeAllViews();
        for (int i = 0; i < elements.size(); i++)
        {
            final Object element = elements.get(i);
            ImageView icon = new ImageView(form);
            if (i < icons.size())
            {
                icon.setImageDrawable(Image.loadPicture(form, String.valueOf(icons.get(i))));
            }
            icon.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "IconClick", element));
            TextView text = new TextView(form);
            text.setText(String.valueOf(element));
            text.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "ElementClick", element));
            Button extra = new Button(form);
            extra.setText(extraButtonText);
            extra.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "ExtraButtonClick", element));
            LinearLayout row = new LinearLayout(form);
            row.addView(icon);
            row.addView(text);
            row.addView(extra);
            list.addView(row);
        }
    }
}
