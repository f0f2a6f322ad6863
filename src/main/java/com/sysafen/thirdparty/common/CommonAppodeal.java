/*
 * Wires the Appodeal ad SDK into the CommonSdk lifecycle. initializeSdkImpl reads the app key and
 * the per-format enable flags from metadata, turns off any listed mediation networks, and then
 * calls Appodeal.initialize with the current consent state. m_configured is set only by a
 * successful initialize; isConfigured reports it, and it gates later consent updates. The first
 * instance constructed is kept in a static field and returned by getInstance.
 */
package com.sysafen.thirdparty.common;

import android.app.Activity;

import co.enhance.core.DataConsent;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.utils.Log;
import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.sysafen.enhance.sdks.implementation.OverlayAdSdk;
import com.sysafen.enhance.sdks.implementation.RewardedAdSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonAppodeal extends CommonSdk
{
    /**
     * names of all available networks for appodeal
     * <b>IMPORTANT:</b> If any new network support added to enhance, this list should be updated accordingly
     */
    private final List<String> AVAILABLE_NETWORKS =  new ArrayList<>(Arrays.asList(
        "facebook",
        "admob",
        "my_target",
        "applovin",
        "adcolony",
        "vast",
        "mraid",
        "nast",
        "inmobi",
        "amazon_ads",
        "chartboost",
        "appodeal",
        "vungle",
        "ogury",
        "mopub",
        "mintegral",
        "flurry",
        "unity_ads",
        "startapp",
        "tapjoy",
        "smaato",
        "ironsource",
        "yandex"
    ));

    private String appKey;

    /**
     * Becomes true only after Appodeal.initialize returns without throwing. It stays false when
     * the metadata is incomplete or initialization fails.
     */
    private boolean m_configured;

    private static CommonAppodeal m_instance;

    public static final String SDK_ID = "appodeal";
    public static final String SDK_NAME = "Appodeal";

    public CommonAppodeal()
    {
        super();

        // Only the first instance is registered, and later instances never replace it, so
        // getInstance returns null until one has been constructed.
        if (m_instance == null)
        {
            m_instance = this;
        }
    }

    @Override
    public DataConsent.Type getRecommendedDataConsentType()
    {
        return DataConsent.Type.API;
    }

    @Override
    public boolean requiresDataConsent()
    {
        return true;
    }

    @Override
    public boolean autoConfirmDataConsentOptIn() { return true; }

    @Override
    protected void initializeSdkImpl()
    {
        appKey = Enhance.getStringMetadata("fgl.appodeal.app_key");
        String disabledNetworkList = Enhance.getStringMetadata("fgl.appodeal.disabled_networks");
        // Needs both an app key and at least one of the three format flags. If the key is null or
        // all three flags are false, nothing is initialized and m_configured stays false.
        if (appKey != null &&
                (InterstitialAdSdk.getBooleanMetadata("fgl.appodeal.interstitials_enable") ||
                        OverlayAdSdk.getBooleanMetadata("fgl.appodeal.overlay_enable") ||
                        RewardedAdSdk.getBooleanMetadata("fgl.appodeal.rewarded_enable")))
        {
            try
            {
                Activity foregroundActivity = Enhance.getForegroundActivity();

                // The value is comma separated and each entry is trimmed. For example, " admob,
                // foo ,vungle" becomes "admob", "foo" and "vungle"; "foo" is not in
                // AVAILABLE_NETWORKS, so only admob and vungle are disabled. This happens before
                // Appodeal.initialize is called.
                if (disabledNetworkList != null && !disabledNetworkList.trim().equals(""))
                {
                    String[] networks = disabledNetworkList.split(",");
                    for (String network : networks)
                    {
                        network = network.trim();
                        if (AVAILABLE_NETWORKS.contains(network)) {
                            Appodeal.disableNetwork(foregroundActivity, network);
                        }
                    }
                }

                Appodeal.setTesting(Enhance.getBooleanMetadata("fgl.appodeal.test_mode"));

                if (Enhance.getBooleanMetadata("co.appodeal.verbose_logging_enabled"))
                {
                    Appodeal.setLogLevel(Log.LogLevel.verbose);
                }

                if( InterstitialAdSdk.getBooleanMetadata("fgl.appodeal.interstitials_enable") )
                {
                    // This applies only when interstitials are enabled; the rewarded and overlay
                    // flags do not trigger it.
                    Appodeal.setTriggerOnLoadedOnPrecache(Appodeal.INTERSTITIAL, true);
                }

                Appodeal.setFramework("enhance","1.0");

                // The three ad types are ORed together, so interstitial, rewarded video and banner
                // are all initialized whichever flag let execution into this block. Consent is
                // passed from the current opt-in state.
                Appodeal.initialize(foregroundActivity,
                                    appKey,
                                    Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO | Appodeal.BANNER,
                                    isDataConsentOptedIn());

                logDebug("initialize SDK");
                m_configured = true;
            }
            catch (Exception e)
            {
                // Both Exception and Error are caught here. m_configured is set only on the line
                // before, so any failure leaves it false.
                logError("exception in Appodeal: " + e.toString(), e);
            }
            catch (java.lang.Error e)
            {
                logError("error in Appodeal: " + e.toString(), e);
            }
        }
        else
        {
            logDebug("not configured");
        }
    }

    @Override
    protected void onDataConsentStatusChange(DataConsent.Status fromStatus, DataConsent.Status toStatus)
    {
        try
        {
            // Before a successful initialize there is nothing to update, because initialize itself
            // passes the consent state it finds at that time.
            if (m_configured)
            {
                Appodeal.updateConsent(isDataConsentOptedIn());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public String getSdkId() { return SDK_ID;}

    @Override
    public String getSdkName() { return SDK_NAME;}

    @Override
    public void activityOnResume(Activity activity)
    {
        super.activityOnResume(activity);
    }

    @Override
    public void activityOnPause(Activity activity)
    {
        super.activityOnPause(activity);
    }

    @Override
    public boolean isConfigured()
    {
        return m_configured;
    }

    @Override
    public String getSdkVersion()
    {
        try
        {
            return Appodeal.getVersion();
        }
        catch (Exception e)
        {
            logVersionError("exception in Appodeal.getVersion: " + e.toString(), e);
        }
        catch (java.lang.Error e)
        {
            logVersionError("error in Appodeal.getVersion: " + e.toString(), e);
        }
        // This fallback version string is returned when Appodeal.getVersion throws.
        return "0.0.0";
    }

    public String getAppKey()
    {
        return appKey;
    }

    public static CommonAppodeal getInstance()
    {
        return m_instance;
    }

}
