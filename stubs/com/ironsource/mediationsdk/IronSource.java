package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

/**
 * Stand-in for the IronSource mediation SDK (an ad service, not served). It records what it is
 * told; once initialised its offerwall is available, and showing it hands the credits the user
 * earned (earnCredits, a test's or a run's own call) to the listener, then closes. No network.
 */
public class IronSource
{
    public static String appKey;
    public static String userId;
    public static Boolean consent;
    public static int offerwallShows;

    private static OfferwallListener offerwallListener;
    private static int pendingCredits;
    private static int totalCredits;

    public static void setConsent(boolean consent)
    {
        IronSource.consent = consent;
    }

    public static void setUserId(String userId)
    {
        IronSource.userId = userId;
    }

    public static void init(Activity activity, String appKey)
    {
        IronSource.appKey = appKey;
    }

    /**
     * Empty here, unlike the IronSource SDK, which uses onResume and onPause to follow the
     * activity's lifecycle.
     */
    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}

    public static void setOfferwallListener(OfferwallListener listener)
    {
        offerwallListener = listener;
        listener.onOfferwallAvailable(isOfferwallAvailable());
    }

    public static boolean isOfferwallAvailable()
    {
        return appKey != null && offerwallListener != null;
    }

    public static void showOfferwall()
    {
        if (!isOfferwallAvailable())
        {
            if (offerwallListener != null)
            {
                offerwallListener.onOfferwallShowFailed(new IronSourceError(509, "offerwall not available"));
            }
            return;
        }
        offerwallShows++;
        offerwallListener.onOfferwallOpened();
        if (pendingCredits > 0 && offerwallListener.onOfferwallAdCredited(pendingCredits, totalCredits + pendingCredits, false))
        {
            totalCredits += pendingCredits;
            pendingCredits = 0;
        }
        offerwallListener.onOfferwallClosed();
    }

    /**
     * The user earns credits in the offerwall; they are handed on at its next show.
     */
    public static void earnCredits(int credits)
    {
        pendingCredits += credits;
    }
}
