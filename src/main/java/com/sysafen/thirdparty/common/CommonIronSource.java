/*
 * Sets up IronSource in two stages. initializeSdkImpl only checks the metadata and marks the SDK
 * as configured. The actual IronSource.init runs in initialize(), which advertisingIdObtained
 * triggers because it needs a non-empty advertising id to use as the user id. Once init succeeds,
 * each registered SdkListener is told through onInitialized. Activity pause and resume are
 * forwarded to IronSource, and the shared instance is kept through setCommonInstance and
 * getCommonInstance, which are protected and can be overridden by a subclass.
 */
package com.sysafen.thirdparty.common;

import android.app.Activity;

import co.enhance.core.DataConsent;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.sysafen.enhance.sdks.implementation.OfferwallSdk;
import com.sysafen.enhance.sdks.implementation.OverlayAdSdk;
import com.sysafen.enhance.sdks.implementation.RewardedAdSdk;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

public class CommonIronSource extends CommonSdk
{
    /**
     * the listener interface
     */
    public interface SdkListener
    {
        void onInitialized();
    }

    public static final String SDK_ID = "ironsource";
    public static final String SDK_NAME = "IronSource";
    /**
     * The reported version is this fixed constant and is not read from the library.
     */
    public static final String SDK_VERSION = "6.9.0";

    private static CommonIronSource m_instance;

    private boolean m_configured;

    private String m_advertisingId;

    private String appKey;

    private SdkListener interstitialListener;
    private SdkListener rewardedListener;

    /**
     * Becomes true once IronSource.init has succeeded, and makes initialize() do its work at most
     * once.
     */
    boolean m_isInitialized;

    private SdkListener bannerListener;

    private SdkListener offerwallListener;

    public CommonIronSource()
    {
        super();

        // Only the first instance constructed is stored; later ones leave the shared instance
        // unchanged.
        if (getCommonInstance() == null)
        {
            setCommonInstance(this);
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
        appKey = Enhance.getStringMetadata("co.enhance.ironsource.app_key");
        // Needs the app key plus at least one of the four format flags. Otherwise the SDK is
        // neither configured nor initialized later in any useful way.
        if (appKey != null &&
                (InterstitialAdSdk.getBooleanMetadata("co.enhance.ironsource.interstitial.enabled") ||
                        RewardedAdSdk.getBooleanMetadata("co.enhance.ironsource.rewarded.enabled") ||
                        OfferwallSdk.getBooleanMetadata("co.enhance.ironsource.offerwall.enabled") ||
                        OverlayAdSdk.getBooleanMetadata("co.enhance.ironsource.banner.enabled")))
        {
            try
            {
                // the SDK itself is initialized later, once the advertising id is obtained
                logDebug("initialize SDK");
                // Configured only means the metadata is present. IronSource may still be
                // uninitialized until an advertising id arrives; isInitialized reports that.
                m_configured = true;
            }
            catch(Exception e)
            {
                logError("exception in IronSource: " + e.toString(), e);
            }
            catch(java.lang.Error e)
            {
                logError("error in IronSource: " + e.toString(), e);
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
            // Consent is pushed only for the opted-in and opted-out statuses, and any other status
            // is ignored. This is not gated on initialization, so it can run before
            // IronSource.init.
            if (toStatus == DataConsent.Status.OPTED_IN || toStatus == DataConsent.Status.OPTED_OUT)
            {
                IronSource.setConsent(isDataConsentOptedIn());

            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initialize()
    {
        // Repeated calls, such as advertisingIdObtained arriving twice, do nothing after the first
        // successful init.
        if (m_isInitialized) return;

        // With no id it returns without setting m_isInitialized, so a later advertisingIdObtained
        // call can still start the SDK.
        if(m_advertisingId == null || m_advertisingId.isEmpty())
        {
            return;
        }

        try
        {
            // The advertising id becomes the IronSource user id and is set before init.
            IronSource.setUserId(m_advertisingId);
            SupersonicConfig.getConfigObj().setClientSideCallbacks(true);

            IronSource.init(Enhance.getForegroundActivity(), appKey);
            IronSource.onPause(Enhance.getForegroundActivity());
            IronSource.onResume(Enhance.getForegroundActivity());
            // This flag is set before the listeners are notified, so a listener that checks
            // isInitialized() inside onInitialized sees true.
            m_isInitialized = true;

            // Only listeners already registered at this point are notified. One set afterwards
            // gets no call and must check isInitialized instead.
            if (interstitialListener != null)
            {
                interstitialListener.onInitialized();
            }
            if (rewardedListener != null)
            {
                rewardedListener.onInitialized();
            }
            if (bannerListener != null)
            {
                bannerListener.onInitialized();
            }
            if (offerwallListener != null)
            {
                offerwallListener.onInitialized();
            }

            // The debug flag is read through RewardedAdSdk and, when true, runs the IronSource
            // integration check on the foreground activity.
            if (RewardedAdSdk.getBooleanMetadata("fgl.enhance.debug"))
            {
                IntegrationHelper.validateIntegration(Enhance.getForegroundActivity());
            }
        }
        catch(Exception e)
        {
            logError("exception in IronSource: " + e.toString(), e);
        }
        catch(java.lang.Error e)
        {
            logError("error in IronSource: " + e.toString(), e);
        }
    }

    @Override
    public String getSdkId() { return SDK_ID;}

    @Override
    public String getSdkName() { return SDK_NAME;}

    @Override
    public String getSdkVersion() { return SDK_VERSION;}

    @Override
    public void advertisingIdObtained(String idString)
    {
        super.advertisingIdObtained(idString);

        // The id is stored before initialize() runs, because initialize() reads it from this
        // field. A null or empty id leaves the SDK uninitialized.
        m_advertisingId = idString;

        initialize();
    }

    @Override
    public void activityOnResume(Activity activity)
    {
        super.activityOnResume(activity);

        // This is forwarded whether or not the SDK is configured, and it uses the foreground
        // activity rather than the activity parameter.
        IronSource.onResume(Enhance.getForegroundActivity());
    }

    @Override
    public void activityOnPause(Activity activity)
    {
        super.activityOnPause(activity);

        IronSource.onPause(Enhance.getForegroundActivity());
    }

    @Override
    public boolean isConfigured()
    {
        return m_configured;
    }

    public String getAppKey()
    {
        return appKey;
    }

    public static CommonIronSource getInstance()
    {
        return m_instance;
    }

    public boolean isInitialized()
    {
        return m_isInitialized;
    }

    //region listeners part

    public void setInterstitialListener(SdkListener listener)
    {
        interstitialListener = listener;
    }

    public void setRewardedListener(SdkListener listener)
    {
        rewardedListener = listener;
    }

    public void setBannerListener(SdkListener listener)
    {
        bannerListener = listener;
    }

    public void setOfferwallListener(SdkListener listener)
    {
        offerwallListener = listener;
    }

    //endregion

    protected void setCommonInstance(CommonIronSource s)
    {
        m_instance = s;
    }

    protected CommonIronSource getCommonInstance()
    {
        return m_instance;
    }
}
