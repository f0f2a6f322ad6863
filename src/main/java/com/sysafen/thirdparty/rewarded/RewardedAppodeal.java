/*
 * Shows Appodeal rewarded videos for the rewarded-ad base class by translating SDK callbacks into
 * base-class notifications. initializeSdkImpl registers the callbacks only when the metadata flag
 * is on and the shared CommonAppodeal setup has an app key. Load, failure and expiry callbacks set
 * m_isReady, which isAvailable and showRewardedAd read. showRewardedAd records the placement in
 * m_shownPlacement, so the shown, show-failed and clicked callbacks report it, while readiness
 * changes always use Placement.ANY.
 */
package com.sysafen.thirdparty.rewarded;

import android.app.Activity;

import co.enhance.core.DataConsent;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.RewardedAdSdk;
import com.sysafen.enhance.sdks.implementation.rewarded.Placement;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardCallback;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardType;
import com.sysafen.thirdparty.common.CommonAppodeal;

public class RewardedAppodeal extends RewardedAdSdk {
    /**
     * Set only after the callbacks are registered; while false, every show fails at once.
     */
    boolean m_isConfigured;
    /**
     * True after a load callback until a show, failed load or expiry clears it.
     */
    boolean m_isReady;
    /**
     * NEUTRAL until the first show; it then keeps the last shown placement, even after the ad
     * closes.
     */
    Placement m_shownPlacement = Placement.NEUTRAL;

    @Override
    protected void initializeSdkImpl() {
        if (getBooleanMetadata("fgl.appodeal.rewarded_enable") && CommonAppodeal.getInstance() != null && CommonAppodeal.getInstance().isConfigured() && CommonAppodeal.getInstance().getAppKey() != null) {
            try {
                final RewardedAppodeal instance = this;
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
                    @Override
                    public void onRewardedVideoLoaded(boolean precache) {
                        logDebug("onRewardedVideoLoaded");
                        m_isReady = true;
                        // The SDK has one rewarded stream, so readiness is reported for every
                        // placement at once.
                        instance.onRewardedAdReady(Placement.ANY);
                    }

                    @Override
                    public void onRewardedVideoFailedToLoad() {
                        logDebug("onRewardedVideoFailedToLoad");
                        m_isReady = false;
                        instance.onRewardedAdUnavailable(Placement.ANY);
                    }

                    @Override
                    public void onRewardedVideoShown() {
                        logDebug("onRewardedVideoShown");
                        instance.onRewardedAdShowing(m_shownPlacement);
                    }

                    @Override
                    public void onRewardedVideoShowFailed() {
                        logDebug("onRewardedVideoShowFailed");
                        instance.onRewardedAdFailedToShow(m_shownPlacement);
                    }

                    @Override
                    public void onRewardedVideoFinished(double amount, String reward) {
                        logDebug("onRewardedVideoFinished, amount: " + amount);
                        // The grant always passes 0 and ITEM; the amount is only logged and the
                        // reward name is not used.
                        instance.onRewardedAdGranted(0, RewardType.ITEM);
                    }

                    @Override
                    public void onRewardedVideoClosed(boolean finished) {
                        logDebug("onRewardedVideoClosed");
                        // Completion is reported on every close, whether or not the video
                        // finished.
                        instance.onRewardedAdCompleted();
                    }

                    @Override
                    public void onRewardedVideoExpired() {
                        logDebug("onRewardedVideoExpired");
                        // Expiry is handled like a failed load.
                        m_isReady = false;
                        instance.onRewardedAdUnavailable(Placement.ANY);
                    }

                    @Override
                    public void onRewardedVideoClicked() {
                        logDebug("onRewardedVideoClicked");
                        instance.onRewardedAdClicked(m_shownPlacement);
                    }
                });
                logDebug("configured");
                this.m_isConfigured = true;
                return;
            } catch (Exception exception) {
                logDebug("exception configuring Appodeal: " + exception.toString());
                exception.printStackTrace();
                return;
            } catch (Error e) {
                logDebug("error configuring Appodeal: " + e.toString());
                e.printStackTrace();
                return;
            }
        }
        logDebug("interstitials not configured");
    }

    @Override
    public DataConsent.Status getDataConsentStatus() {
        // Consent state comes from the shared CommonAppodeal instance.
        return CommonAppodeal.getInstance().getDataConsentStatus();
    }

    @Override
    public DataConsent.Type getDataConsentGivenType() {
        return CommonAppodeal.getInstance().getDataConsentGivenType();
    }

    @Override
    public DataConsent.Type getRecommendedDataConsentType() {
        return DataConsent.Type.API;
    }

    @Override
    protected void onDataConsentStatusChange(DataConsent.Status oldStatus, DataConsent.Status newStatus) {
    }

    @Override
    public void forceHide() {
    }

    @Override
    public void showRewardedAd(RewardCallback callback, final Placement placement) {
        // Runs before any check, so it happens even when the show is refused.
        initCallbacks(callback, placement);
        if (!this.m_isConfigured) {
            logDebug("not configured");
            onRewardedAdFailedToShow(placement);
            return;
        }
        try {
            final Activity activity = Enhance.getForegroundActivity();
            // Ready means a load callback arrived and no show has claimed it since.
            if (activity == null || !this.m_isReady) {
                logDebug("no rewarded ad is currently available");
                onRewardedAdFailedToShow(placement);
                return;
            }
            logDebug("rewarded: show");
            // The placement is stored before showing so the callbacks that follow report it, and
            // clearing m_isReady makes later calls fail until the next load callback.
            this.m_shownPlacement = placement;
            this.m_isReady = false;
            onRewardedAdUnavailable(Placement.ANY);
            // The run method executes later on the UI thread, so the catches below do not cover a
            // throw from Appodeal.show.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                }
            });
        } catch (Exception exception) {
            logError("exception showing Appodeal rewarded ad: " + exception.toString(), exception);
            onRewardedAdFailedToShow(placement);
        } catch (Error e) {
            logError("error showing Appodeal rewarded ad: " + e.toString(), e);
            onRewardedAdFailedToShow(placement);
        }
    }

    @Override
    public boolean isAvailable(Placement placement) {
        try {
            // The placement is ignored; every placement gets the same answer.
            return this.m_isConfigured && this.m_isReady;
        } catch (Exception | Error ex) {
            return false;
        }
    }

    @Override
    public boolean requiresDataConsent() {
        // Consent is required and opt-in is confirmed automatically.
        return true;
    }

    @Override
    public boolean autoConfirmDataConsentOptIn() {
        return true;
    }

    @Override
    public String getSdkName() {
        return "Appodeal";
    }

    @Override
    public String getSdkId() {
        return "appodeal";
    }

    @Override
    public String getSdkVersion() {
        // Any throw yields the placeholder version "0.0.0" after it is logged.
        try {
            return Appodeal.getVersion();
        } catch (Exception exception) {
            logVersionError("exception in Appodeal.getVersion: " + exception.toString(), exception);
            return "0.0.0";
        } catch (Error e) {
            logVersionError("error in Appodeal.getVersion: " + e.toString(), e);
            return "0.0.0";
        }
    }
}
