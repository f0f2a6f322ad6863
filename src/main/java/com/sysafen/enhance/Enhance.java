package com.sysafen.enhance;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import co.enhance.core.DataConsent;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.sysafen.enhance.sdks.implementation.OfferwallSdk;
import com.sysafen.enhance.sdks.implementation.OverlayAdSdk;
import com.sysafen.enhance.sdks.implementation.RewardedAdSdk;
import com.sysafen.enhance.sdks.implementation.overlay.Position;
import com.sysafen.enhance.sdks.implementation.rewarded.Placement;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardCallback;
import com.sysafen.thirdparty.common.CommonAppodeal;
import com.sysafen.thirdparty.common.CommonIronSource;
import com.sysafen.thirdparty.common.CommonTapJoy;
import com.sysafen.thirdparty.interstitial.InterstitialAppodeal;
import com.sysafen.thirdparty.offerwall.OfferwallIronSource;
import com.sysafen.thirdparty.offerwall.OfferwallTapJoy;
import com.sysafen.thirdparty.overlay.OverlayAppodeal;
import com.sysafen.thirdparty.rewarded.RewardedAppodeal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's entry to its ad networks: starts the adapters once, keeps the foreground activity,
 * and shows an ad through the first adapter of its kind that is ready.
 */
public class Enhance
{
    private static final String TAG = "Enhance";

    public interface CurrencyCallback
    {
        void onCurrencyGranted(int amount);
    }

    public interface OptInRequiredCallback
    {
        void onServiceOptInRequirement(boolean isUserOptInRequired);
    }

    static final List<CommonSdk> s_sdks = new ArrayList<>();
    private static Application s_application;
    private static Activity s_foregroundActivity;
    private static CurrencyCallback s_currencyCallback;

    /**
     * Starts the adapters, the three common ones first, on the first call; later calls only take
     * the activity as the foreground one.
     */
    public static void initialize(Activity activity)
    {
        s_foregroundActivity = activity;
        if (!s_sdks.isEmpty())
        {
            return;
        }
        s_application = activity.getApplication();
        s_application.registerActivityLifecycleCallbacks(new LifecycleForwarder());

        Collections.addAll(s_sdks, new CommonAppodeal(), new CommonIronSource(), new CommonTapJoy(),
                new InterstitialAppodeal(), new OverlayAppodeal(), new RewardedAppodeal(),
                new OfferwallIronSource(), new OfferwallTapJoy());
        for (CommonSdk sdk : s_sdks)
        {
            sdk.initializeSdk();
        }

        String advertisingId = null;
        try
        {
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(s_application).getId();
        }
        catch (Exception e)
        {
            Log.w(TAG, "no advertising id: " + e);
        }
        if (advertisingId != null)
        {
            for (CommonSdk sdk : s_sdks)
            {
                sdk.advertisingIdObtained(advertisingId);
            }
        }
    }

    public static Activity getForegroundActivity()
    {
        return s_foregroundActivity;
    }

    public static Context getApplicationContext()
    {
        return s_application;
    }

    //region metadata

    /**
     * The application's manifest meta-data value under the key as text, or null.
     */
    public static String getStringMetadata(String key)
    {
        try
        {
            Bundle metaData = s_application.getPackageManager()
                    .getApplicationInfo(s_application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : value.toString();
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return null;
        }
    }

    public static boolean getBooleanMetadata(String key)
    {
        return "true".equals(getStringMetadata(key));
    }

    //endregion

    //region ads

    /**
     * The first adapter of the kind that is ready, else the first of the kind, so that its own
     * failure is reported; null when there is none.
     */
    private static <T extends CommonSdk> T pick(Class<T> kind)
    {
        T first = null;
        for (CommonSdk sdk : s_sdks)
        {
            if (kind.isInstance(sdk))
            {
                if (sdk.isAdReady())
                {
                    return kind.cast(sdk);
                }
                if (first == null)
                {
                    first = kind.cast(sdk);
                }
            }
        }
        return first;
    }

    private static boolean isReady(Class<? extends CommonSdk> kind)
    {
        CommonSdk sdk = pick(kind);
        return sdk != null && sdk.isAdReady();
    }

    public static boolean isInterstitialReady()
    {
        return isReady(InterstitialAdSdk.class);
    }

    public static boolean showInterstitialAd()
    {
        InterstitialAdSdk sdk = pick(InterstitialAdSdk.class);
        return sdk != null && sdk.showInterstitialAd();
    }

    public static boolean isRewardedAdReady()
    {
        return isReady(RewardedAdSdk.class);
    }

    public static void showRewardedAd(RewardCallback callback)
    {
        RewardedAdSdk sdk = pick(RewardedAdSdk.class);
        if (sdk != null)
        {
            sdk.showRewardedAd(callback, Placement.NEUTRAL);
        }
        else
        {
            callback.onServiceUnavailable();
        }
    }

    public static boolean showOverlayAd(Position position)
    {
        OverlayAdSdk sdk = pick(OverlayAdSdk.class);
        return sdk != null && sdk.showOverlay(position);
    }

    public static void hideOverlayAd()
    {
        for (CommonSdk sdk : s_sdks)
        {
            if (sdk instanceof OverlayAdSdk)
            {
                ((OverlayAdSdk) sdk).hideOverlay();
            }
        }
    }

    public static boolean isOfferwallReady()
    {
        return isReady(OfferwallSdk.class);
    }

    public static boolean showOfferwall()
    {
        OfferwallSdk sdk = pick(OfferwallSdk.class);
        return sdk != null && sdk.showOfferwall();
    }

    public static void setCurrencyCallback(CurrencyCallback callback)
    {
        s_currencyCallback = callback;
    }

    public static void dispatchCurrentyGrantedEventToApp(int amount)
    {
        Log.d(TAG, "currency granted: " + amount);
        if (s_currencyCallback != null)
        {
            s_currencyCallback.onCurrencyGranted(amount);
        }
    }

    //endregion

    //region data consent

    /**
     * Tells the callback whether a configured network still waits for the user's opt-in.
     */
    public static void requiresDataConsentOptIn(OptInRequiredCallback callback)
    {
        boolean required = false;
        for (CommonSdk sdk : s_sdks)
        {
            required |= sdk.isConfigured() && sdk.requiresDataConsent() && !sdk.isDataConsentOptedIn();
        }
        callback.onServiceOptInRequirement(required);
    }

    public static void serviceTermsOptIn()
    {
        for (CommonSdk sdk : s_sdks)
        {
            if (sdk.autoConfirmDataConsentOptIn())
            {
                sdk.setDataConsentStatus(DataConsent.Status.OPTED_IN);
            }
        }
    }

    public static void serviceTermsOptOut()
    {
        for (CommonSdk sdk : s_sdks)
        {
            sdk.setDataConsentStatus(DataConsent.Status.OPTED_OUT);
        }
    }

    //endregion

    /**
     * Keeps the foreground activity and forwards the activity lifecycle to every adapter.
     */
    private static class LifecycleForwarder implements Application.ActivityLifecycleCallbacks
    {
        @Override
        public void onActivityStarted(Activity activity)
        {
            s_foregroundActivity = activity;
            for (CommonSdk sdk : s_sdks) sdk.activityOnStart(activity);
        }

        @Override
        public void onActivityResumed(Activity activity)
        {
            s_foregroundActivity = activity;
            for (CommonSdk sdk : s_sdks) sdk.activityOnResume(activity);
        }

        @Override
        public void onActivityPaused(Activity activity)
        {
            for (CommonSdk sdk : s_sdks) sdk.activityOnPause(activity);
        }

        @Override
        public void onActivityStopped(Activity activity)
        {
            for (CommonSdk sdk : s_sdks) sdk.activityOnStop(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }
}
