/*
 * Unlike the real SDK, this fetches nothing over a network: each type that initialize requested
 * becomes loaded on the next main-looper turn, and a show of a loaded type always succeeds.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.appodeal.ads.utils.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Appodeal ads SDK (an ad service, not served). It records what it is told,
 * loads each requested ad type on the next turn of the main looper (again after each interstitial
 * or rewarded show), and reports shows through the callbacks set. No network.
 */
public class Appodeal
{
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    public static String appKey;
    public static boolean testing;
    public static Boolean consent;
    public static Log.LogLevel logLevel;
    public static FrameLayout bannerView;
    public static boolean bannerShowing;
    public static final Set<String> disabledNetworks = new HashSet<>();
    public static final List<Integer> shown = new ArrayList<>();

    private static int requestedTypes;
    private static final Set<Integer> loaded = new HashSet<>();
    private static InterstitialCallbacks interstitialCallbacks;
    private static BannerCallbacks bannerCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    public static void disableNetwork(Context context, String network)
    {
        disabledNetworks.add(network);
    }

    public static void setTesting(boolean testing)
    {
        Appodeal.testing = testing;
    }

    public static void setLogLevel(Log.LogLevel logLevel)
    {
        Appodeal.logLevel = logLevel;
    }

    /**
     * Both settings are ignored here, while the SDK applies them.
     */
    public static void setTriggerOnLoadedOnPrecache(int adTypes, boolean onLoadedTriggerBoth) {}

    public static void setFramework(String framework, String version) {}

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent)
    {
        Appodeal.appKey = appKey;
        Appodeal.consent = consent;
        requestedTypes = adTypes;
        cache(INTERSTITIAL);
        cache(BANNER);
        cache(REWARDED_VIDEO);
    }

    public static void updateConsent(boolean consent)
    {
        Appodeal.consent = consent;
    }

    public static String getVersion()
    {
        // A fixed text, where the SDK returns its own version number.
        return "stand-in";
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks)
    {
        interstitialCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks)
    {
        bannerCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks)
    {
        rewardedVideoCallbacks = callbacks;
    }

    public static boolean isLoaded(int adType)
    {
        return loaded.contains(adType == BANNER_VIEW ? BANNER : adType);
    }

    public static FrameLayout getBannerView(Activity activity)
    {
        bannerView = new FrameLayout(activity);
        return bannerView;
    }

    public static boolean show(Activity activity, int adType)
    {
        if (adType == BANNER_VIEW)
        {
            bannerShowing = isLoaded(BANNER);
            if (bannerCallbacks != null)
            {
                if (bannerShowing) bannerCallbacks.onBannerShown(); else bannerCallbacks.onBannerShowFailed();
            }
            if (!bannerShowing) return false;
        }
        else if (!loaded.remove(adType))
        {
            if (adType == INTERSTITIAL && interstitialCallbacks != null) interstitialCallbacks.onInterstitialShowFailed();
            if (adType == REWARDED_VIDEO && rewardedVideoCallbacks != null) rewardedVideoCallbacks.onRewardedVideoShowFailed();
            return false;
        }
        else if (adType == INTERSTITIAL && interstitialCallbacks != null)
        {
            interstitialCallbacks.onInterstitialShown();
            interstitialCallbacks.onInterstitialClosed();
        }
        else if (adType == REWARDED_VIDEO && rewardedVideoCallbacks != null)
        {
            rewardedVideoCallbacks.onRewardedVideoShown();
            // The reward is always 1 'reward' here; the SDK reports the amount and currency set up
            // for the placement.
            rewardedVideoCallbacks.onRewardedVideoFinished(1, "reward");
            rewardedVideoCallbacks.onRewardedVideoClosed(true);
        }
        shown.add(adType);
        cache(adType);
        return true;
    }

    public static void hide(Activity activity, int adType)
    {
        // The ad type passed is ignored and the banner flag is always cleared, while the SDK hides
        // by the type given.
        bannerShowing = false;
    }

    /**
     * Loads the ad type, when initialize asked for it and it is not loaded yet, on the next turn
     * of the main looper.
     */
    private static void cache(final int adType)
    {
        if ((requestedTypes & adType) != adType || loaded.contains(adType))
        {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                loaded.add(adType);
                if (adType == INTERSTITIAL && interstitialCallbacks != null) interstitialCallbacks.onInterstitialLoaded(false);
                if (adType == BANNER && bannerCallbacks != null) bannerCallbacks.onBannerLoaded(50, false);
                if (adType == REWARDED_VIDEO && rewardedVideoCallbacks != null) rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            }
        });
    }
}
