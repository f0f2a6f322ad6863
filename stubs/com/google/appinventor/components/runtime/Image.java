package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for App Inventor's Image: shows a picture from the app's assets; a tap fires Click.
 */
public class Image extends AndroidViewComponent
{
    private String picture = "";

    public Image(Component container)
    {
        super(container, new ImageView(container.getForm()));
        // Always fires Click; App Inventor fires it only for a Clickable image.
        getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void Picture(String path)
    {
        picture = path;
        ((ImageView) getView()).setImageDrawable(loadPicture(form, path));
    }

    public String Picture()
    {
        return picture;
    }

    /**
     * The picture at the path in the app's assets, or null when there is none.
     */
    static Drawable loadPicture(Form form, String path)
    {
        try (InputStream in = form.getAssets().open(path))
        {
            return new BitmapDrawable(form.getResources(), BitmapFactory.decodeStream(in));
        }
        catch (IOException e)
        {
            Log.w("Image", "no picture " + path);
            return null;
        }
    }
}
