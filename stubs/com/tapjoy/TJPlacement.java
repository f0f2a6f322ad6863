package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Tapjoy SDK's placement (an ad service, not served): its content is ready as
 * soon as it is requested while Tapjoy is connected; shown, the user closes it on the next turn
 * of the main looper.
 */
public class TJPlacement
{
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean contentAvailable;

    public TJPlacement(Context context, String name, TJPlacementListener listener)
    {
        this.name = name;
        this.listener = listener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener)
    {
        // This stub only stores the video listener and never calls it; Tapjoy calls it as video
        // content plays.
        this.videoListener = videoListener;
    }

    public void requestContent()
    {
        if (!Tapjoy.isConnected())
        {
            listener.onRequestFailure(this, new TJError(-1, "not connected"));
            return;
        }
        contentAvailable = true;
        listener.onRequestSuccess(this);
        listener.onContentReady(this);
    }

    public boolean isContentAvailable()
    {
        return contentAvailable;
    }

    public void showContent()
    {
        if (!contentAvailable)
        {
            return;
        }
        contentAvailable = false;
        Tapjoy.shownPlacements.add(name);
        listener.onContentShow(this);
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                listener.onContentDismiss(TJPlacement.this);
            }
        });
    }
}
