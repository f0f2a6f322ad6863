package com.sysafen.enhance.sdks.implementation;

import android.app.Activity;
import android.util.Log;

import co.enhance.core.DataConsent;

import com.sysafen.enhance.Enhance;

/**
 * Base of every ad-network adapter: keeps the adapter's data consent and the ad state its
 * callbacks report, reads the app metadata and logs under the "Enhance" tag.
 */
public abstract class CommonSdk
{
    private static final String TAG = "Enhance";

    private DataConsent.Status m_dataConsentStatus = DataConsent.Status.UNKNOWN;
    private DataConsent.Type m_dataConsentGivenType;
    private boolean m_adReady;
    private String m_lastAdEvent = "none";

    protected abstract void initializeSdkImpl();

    protected abstract void onDataConsentStatusChange(DataConsent.Status fromStatus, DataConsent.Status toStatus);

    public abstract DataConsent.Type getRecommendedDataConsentType();

    public abstract boolean requiresDataConsent();

    public abstract boolean autoConfirmDataConsentOptIn();

    public abstract String getSdkId();

    public abstract String getSdkName();

    public abstract String getSdkVersion();

    public boolean isConfigured()
    {
        return false;
    }

    public void initializeSdk()
    {
        initializeSdkImpl();
    }

    public void advertisingIdObtained(String idString)
    {
        logDebug("advertising id obtained");
    }

    public void activityOnStart(Activity activity) {}

    public void activityOnResume(Activity activity) {}

    public void activityOnPause(Activity activity) {}

    public void activityOnStop(Activity activity) {}

    //region data consent

    public DataConsent.Status getDataConsentStatus()
    {
        return m_dataConsentStatus;
    }

    public DataConsent.Type getDataConsentGivenType()
    {
        return m_dataConsentGivenType;
    }

    public boolean isDataConsentOptedIn()
    {
        return getDataConsentStatus() == DataConsent.Status.OPTED_IN;
    }

    public void setDataConsentStatus(DataConsent.Status toStatus)
    {
        DataConsent.Status fromStatus = m_dataConsentStatus;
        m_dataConsentStatus = toStatus;
        m_dataConsentGivenType = getRecommendedDataConsentType();
        onDataConsentStatusChange(fromStatus, toStatus);
    }

    //endregion

    //region ad state

    /**
     * Records an event reported by the adapter; "ready" and "unavailable" also set readiness.
     */
    protected void reportAdEvent(String event)
    {
        m_lastAdEvent = event;
        if ("ready".equals(event))
        {
            m_adReady = true;
        }
        else if ("unavailable".equals(event))
        {
            m_adReady = false;
        }
        logDebug("ad " + event);
    }

    public boolean isAdReady()
    {
        return m_adReady;
    }

    public String getLastAdEvent()
    {
        return m_lastAdEvent;
    }

    //endregion

    public static String getStringMetadata(String key)
    {
        return Enhance.getStringMetadata(key);
    }

    public static boolean getBooleanMetadata(String key)
    {
        return Enhance.getBooleanMetadata(key);
    }

    protected void logDebug(String message)
    {
        Log.d(TAG, "[" + getSdkName() + "] " + message);
    }

    protected void logError(String message)
    {
        Log.e(TAG, "[" + getSdkName() + "] " + message);
    }

    protected void logError(String message, Throwable error)
    {
        Log.e(TAG, "[" + getSdkName() + "] " + message, error);
    }

    protected void logVersionError(String message, Throwable error)
    {
        Log.w(TAG, "[" + getSdkName() + "] " + message, error);
    }
}
