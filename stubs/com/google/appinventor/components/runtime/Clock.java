/*
 * Only the timer is imitated; App Inventor's Clock also has date and time methods such as Now.
 */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for App Inventor's Clock: while enabled, fires Timer on the main looper every
 * TimerInterval milliseconds (1000 unless set).
 */
public class Clock extends AndroidNonvisibleComponent implements Runnable
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;
    private boolean enabled = true;

    public Clock(Component container)
    {
        super(container.getForm());
        schedule();
    }

    public void TimerInterval(int interval)
    {
        this.interval = interval;
        schedule();
    }

    public void TimerEnabled(boolean enabled)
    {
        this.enabled = enabled;
        schedule();
    }

    private void schedule()
    {
        handler.removeCallbacks(this);
        if (enabled)
        {
            handler.postDelayed(this, interval);
        }
    }

    @Override
    public void run()
    {
        schedule();
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
