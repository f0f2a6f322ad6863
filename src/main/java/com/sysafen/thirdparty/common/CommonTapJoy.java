/*
 * Connects the Tapjoy SDK for the offerwall and rewarded formats. initializeSdkImpl reads the SDK
 * key and the enable flags, then calls Tapjoy.connect with logging enabled. The asynchronous
 * connect result is relayed to whichever offerwall and rewarded listeners are set at that moment.
 * m_configured gates the forwarding of activity start and stop, consent changes are sent as "1" or
 * "0", and the first instance constructed is kept for getInstance.
 */
package com.sysafen.thirdparty.common;

import android.app.Activity;

import co.enhance.core.DataConsent;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.OfferwallSdk;
import com.sysafen.enhance.sdks.implementation.RewardedAdSdk;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class CommonTapJoy extends CommonSdk
{
    /**
     * the listener interface
     */
    public interface OnTapJoyConnectListener
    {
        void onConnectSuccess();
        void onConnectFailure();
    }

    private static CommonTapJoy m_instance;

    private boolean m_configured;

    private String sdkKey;

    /**
     * Constant false and never read.
     */
    private final boolean debugMode = false;

    public static final String SDK_ID = "tapjoy";
    public static final String SDK_NAME = "TapJoy";

    private OnTapJoyConnectListener rewardedListener;

    private OnTapJoyConnectListener offerwallListener;

    public CommonTapJoy()
    {
        super();

        // Only the first instance is registered, so getInstance returns null until a CommonTapJoy
        // has been constructed.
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
        sdkKey = Enhance.getStringMetadata("fgl.tapjoy.sdk_key");
        // Needs the SDK key and at least one of the offerwall or rewarded flags. Otherwise Tapjoy
        // is never connected and m_configured stays false.
        if (sdkKey != null &&
                (OfferwallSdk.getBooleanMetadata("fgl.tapjoy.offerwall_enable") ||
                        RewardedAdSdk.getBooleanMetadata("fgl.tapjoy.rewarded_enable")))
        {
            try
            {
                logDebug("initialize SDK");
                // This table holds the connect options. Logging is always switched on here,
                // whatever the debugMode field says.
                Hashtable<String, Object> flags = new Hashtable<String, Object>();

                flags.put("TJC_OPTION_ENABLE_LOGGING", "true");

                // The listener fields are read when the callback fires, not when connect is
                // called. A listener set after connect but before the result arrives is still
                // notified; one set after the result is not.
                Tapjoy.connect(Enhance.getApplicationContext(), sdkKey, flags, new TJConnectListener()
                {
                    @Override
                    public void onConnectSuccess()
                    {
                        if (offerwallListener != null)
                        {
                            offerwallListener.onConnectSuccess();
                        }
                        if (rewardedListener != null)
                        {
                            rewardedListener.onConnectSuccess();
                        }
                    }

                    @Override
                    public void onConnectFailure()
                    {
                        if (offerwallListener != null)
                        {
                            offerwallListener.onConnectFailure();
                        }
                        if (rewardedListener != null)
                        {
                            rewardedListener.onConnectFailure();
                        }
                    }
                });

                // This is set as soon as Tapjoy.connect returns, before the connect outcome is
                // known, and a later onConnectFailure does not clear it.
                m_configured = true;
            }
            catch(Exception e)
            {
                logError("exception in TapJoy: " + e.toString(), e);
            }
            catch(java.lang.Error e)
            {
                logError("error in TapJoy: " + e.toString(), e);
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
            // Neither m_configured nor the new status is checked here; the current opt-in state
            // decides the value on every change. Opted in sends "1", and anything else sends "0".
            if (isDataConsentOptedIn())
            {
                Tapjoy.setUserConsent("1");
            }
            else
            {
                Tapjoy.setUserConsent("0");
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
    public void activityOnStart(Activity activity)
    {
        super.activityOnStart(activity);

        try
        {
            // Activity start is forwarded only after the connect call has been issued without
            // throwing. It uses the foreground activity rather than the parameter.
            if( m_configured )
            {
                Tapjoy.onActivityStart(Enhance.getForegroundActivity());
            }
        }
        catch (Exception e)
        {
            logError("exception in TapJoy: " + e.toString(), e);
        }
        catch (java.lang.Error e)
        {
            logError("error in TapJoy: " + e.toString(), e);
        }
    }

    @Override
    public void activityOnStop(Activity activity)
    {
        super.activityOnStop(activity);

        try
        {
            // The same configured guard as in activityOnStart applies, so start and stop are
            // forwarded in matched pairs.
            if( m_configured )
            {
                Tapjoy.onActivityStop(Enhance.getForegroundActivity());
            }
        }
        catch (Exception e)
        {
            logError("exception in TapJoy: " + e.toString(), e);
        }
        catch (java.lang.Error e)
        {
            logError("error in TapJoy: " + e.toString(), e);
        }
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
            return Tapjoy.getVersion();
        }
        catch (Exception e)
        {
            logVersionError("exception in TapJoy.getVersion: " + e.toString(), e);
        }
        catch (java.lang.Error e)
        {
            logVersionError("error in TapJoy.getVersion: " + e.toString(), e);
        }
        // This fallback version string is returned when Tapjoy.getVersion throws.
        return "0.0.0";
    }

    public static CommonTapJoy getInstance()
    {
        return m_instance;
    }

    //region listeners part

    public void setOfferwallListener(OnTapJoyConnectListener listener)
    {
        offerwallListener = listener;
    }

    public void setRewardedListener(OnTapJoyConnectListener listener)
    {
        rewardedListener = listener;
    }

    //endregion

}
