/*
 * Starts the manifest's launcher activity, which must be Screen3 or a subclass, and lets posted
 * work settle. It then resolves each row of the screen's components table to its live object and
 * prints that object's text. An Image prints its Picture; any other component has the visible
 * TextView texts in its view tree joined together.
 */
package io.zaldatec.uetianboy1.ektv_app11;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Image;

import gnu.mapping.Symbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app: Screen3 from the manifest's launcher intent, under Robolectric; lets a few
 * seconds of clock time pass and prints each component's name, kind and text.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> activity = Class.forName(launch.getComponent().getClassName());
        // asSubclass throws ClassCastException unless the launcher activity is a Screen3; setup()
        // drives the activity through create, start and resume and makes it visible.
        Screen3 screen = (Screen3) Robolectric.buildActivity(activity.asSubclass(Screen3.class), launch).setup().get();
        // Advances the main looper's clock six seconds, running tasks that were posted or delayed
        // within that window.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        System.out.println("Screen3 (Form): " + screen.getTitle());
        for (Object[] component : screen.components)
        {
            // Each row holds the component's Symbol at index 2 and its Class at index 1.
            Object created = screen.lookupInFormEnvironment((Symbol) component[2]);
            System.out.println(component[2] + " (" + ((Class<?>) component[1]).getSimpleName() + "): " + text(created));
        }
    }

    private static String text(Object component)
    {
        if (component instanceof Image)
        {
            return ((Image) component).Picture();
        }
        // Any non-Image entry is cast to Component, so another type throws ClassCastException; a
        // null view prints as "".
        View view = ((Component) component).getView();
        return view == null ? "" : text(view);
    }

    /**
     * The texts shown in the view and the views it holds, joined by " | ".
     */
    private static String text(View view)
    {
        // A hidden or gone view contributes nothing, and neither do any of its children.
        if (view.getVisibility() != View.VISIBLE)
        {
            return "";
        }
        if (view instanceof TextView)
        {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty())
                {
                    // Empty child texts are skipped, so separators fall only between non-empty
                    // texts: children "A", "" and "B" give "A | B".
                    texts.append(texts.length() == 0 ? "" : " | ").append(text);
                }
            }
        }
        return texts.toString();
    }
}
