/*
 * Shows an Appodeal banner inside a PopupWindow at the top or bottom of the foreground activity,
 * and reports readiness, unavailability and clicks to the overlay base class. initializeSdkImpl
 * registers banner callbacks only when the metadata flag is on and the shared CommonAppodeal setup
 * has an app key; those callbacks set m_isReady and m_isBannerLoaded. showOverlay needs both
 * flags, marks the banner as showing and posts popup creation to the UI thread. hideOverlay undoes
 * this on the UI thread and announces readiness again if Appodeal still has a banner loaded. The
 * boolean fields and m_bannerWindow are the state these three paths share.
 */
package com.sysafen.thirdparty.overlay;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import co.enhance.core.DataConsent;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.OverlayAdSdk;
import com.sysafen.enhance.sdks.implementation.overlay.Position;
import com.sysafen.thirdparty.common.CommonAppodeal;

public class OverlayAppodeal extends OverlayAdSdk {
    /**
     * Banner view from Appodeal.getBannerView, replaced on each show and kept after hide;
     * hideOverlay detaches it from its parent before dismissing the popup.
     */
    private FrameLayout m_bannerAdView;
    /**
     * Non-null from createPopupWindow until hideOverlay dismisses it; while it is set, showOverlay
     * refuses.
     */
    private PopupWindow m_bannerWindow;
    /**
     * Becomes true only after the callbacks are registered; while false, every show returns false
     * and hide does nothing.
     */
    private boolean m_isConfigured;
    /**
     * True while a loaded banner has not yet been claimed by a show; showOverlay clears it so the
     * base class sees the ad as in use.
     */
    boolean m_isReady;
    /**
     * True from an accepted showOverlay until hideOverlay starts, which blocks a second show and
     * makes hide a no-op otherwise.
     */
    private boolean m_isBannerShowing = false;
    /**
     * Unlike m_isReady, showing does not clear this; only the failed and expired callbacks do.
     */
    private boolean m_isBannerLoaded = false;
    /**
     * Stays -1 until initialization; the callbacks act only when it equals Appodeal.BANNER, and
     * hideOverlay passes it to Appodeal.hide.
     */
    private int appodealBannerType = -1;

    @Override
    protected void initializeSdkImpl() {
        // Set before the configuration check, so even an unconfigured instance has the banner
        // type.
        this.appodealBannerType = Appodeal.BANNER;
        // If any condition fails, control falls through to the log at the end and m_isConfigured
        // stays false.
        if (getBooleanMetadata("fgl.appodeal.overlay_enable") && CommonAppodeal.getInstance() != null && CommonAppodeal.getInstance().isConfigured() && CommonAppodeal.getInstance().getAppKey() != null) {
            try {
                // The callbacks call base-class notifications through this captured reference.
                final OverlayAppodeal instance = this;
                Appodeal.setBannerCallbacks(new BannerCallbacks() {
                    @Override
                    public void onBannerLoaded(int height, boolean isPrecache) {
                        logDebug("onBannerLoaded");
                        if (appodealBannerType == Appodeal.BANNER) {
                            m_isReady = true;
                            m_isBannerLoaded = true;
                            // Tells the base class an overlay can now be shown.
                            instance.onOverlayAdReady();
                        }
                    }

                    @Override
                    public void onBannerFailedToLoad() {
                        logDebug("onBannerFailedToLoad");
                        if (appodealBannerType == Appodeal.BANNER) {
                            m_isReady = false;
                            m_isBannerLoaded = false;
                            instance.onOverlayAdUnavailable();
                        }
                    }

                    @Override
                    public void onBannerShown() {
                        // Shown and show-failed are only logged; no state changes.
                        logDebug("onBannerShown");
                    }

                    @Override
                    public void onBannerShowFailed() {
                        logDebug("onBannerShowFailed");
                    }

                    @Override
                    public void onBannerClicked() {
                        logDebug("onBannerClicked");
                        if (appodealBannerType == Appodeal.BANNER) {
                            instance.onOverlayAdClicked();
                        }
                    }

                    @Override
                    public void onBannerExpired() {
                        logDebug("onBannerExpired");
                        // Expiry is handled the same way as a failed load.
                        if (appodealBannerType == Appodeal.BANNER) {
                            m_isReady = false;
                            m_isBannerLoaded = false;
                            instance.onOverlayAdUnavailable();
                        }
                    }
                });
                logDebug("configured");
                this.m_isConfigured = true;
                return;
            } catch (Exception exception) {
                // On any throw, m_isConfigured stays false and the instance remains unusable.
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
        // Consent is read from the shared CommonAppodeal instance, so this class and the rewarded
        // class report the same status.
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

    /**
     * The window is full width and wraps the banner height. It copies the activity's system UI
     * visibility onto the popup's so the popup matches the activity's UI mode.
     */
    private void createPopupWindow(Activity activity) {
        // PopupWindow takes m_bannerAdView as content, so getBannerView must run before this
        // method.
        this.m_bannerWindow = new PopupWindow(this.m_bannerAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int sys_flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        View popupView = this.m_bannerWindow.getContentView();
        popupView.setSystemUiVisibility(sys_flags);
    }

    @Override
    public boolean showOverlay(Position position) {
        // Position-only shows use a null placement.
        return showOverlay(position, null);
    }

    @Override
    public boolean showOverlay(float x, float y, float xAnchor, float yAnchor) {
        // Coordinate placement is not supported; nothing is shown.
        return false;
    }

    @Override
    public boolean showOverlay(final Position position, String placement) {
        // All three flags are required, so a banner that loaded but was claimed by an earlier show
        // is refused.
        if (!this.m_isConfigured || !this.m_isReady || !this.m_isBannerLoaded) {
            return false;
        }
        final Activity activity = Enhance.getForegroundActivity();
        if (activity == null || this.m_bannerWindow != null || this.m_isBannerShowing) {
            return false;
        }
        // Set before posting, so a second call before the runnable runs is refused.
        this.m_isBannerShowing = true;
        this.m_isReady = false;
        onOverlayAdUnavailable();
        // The true returned below only means the work was posted; failures inside the runnable are
        // logged, not returned.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Rechecked on the UI thread in case a popup was created in the meantime.
                    if (m_bannerWindow == null) {
                        logDebug("show banner at position: " + position);
                        // Takes the activity that is in the foreground when the runnable runs,
                        // which need not be the captured activity.
                        m_bannerAdView = Appodeal.getBannerView(Enhance.getForegroundActivity());
                        createPopupWindow(activity);
                        View root = activity.getWindow().getDecorView().getRootView();
                        if (position == Position.TOP) {
                            // Any position other than TOP, including null, goes to the bottom.
                            m_bannerWindow.showAtLocation(root, Gravity.TOP, 0, 0);
                        } else {
                            m_bannerWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                        }
                        // The popup is already placed, so the banner view fills it once Appodeal
                        // shows it.
                        Appodeal.show(activity, Appodeal.BANNER_VIEW);
                    }
                } catch (Exception exception) {
                    // Without a window nothing is up to hide, so the next show may try again.
                    m_isBannerShowing = m_bannerWindow != null;
                    logError("exception in showOverlay: " + exception.toString(), exception);
                } catch (Error e) {
                    m_isBannerShowing = m_bannerWindow != null;
                    logError("error in showOverlay: " + e.toString(), e);
                }
            }
        });
        return true;
    }

    @Override
    public boolean showOverlay(float x, float y, float xAnchor, float yAnchor, String placement) {
        return false;
    }

    @Override
    public void refreshOverlay() {
    }

    @Override
    public void hideOverlay() {
        // Nothing to hide unless a show was accepted and its popup and view both exist.
        if (!this.m_isConfigured || !this.m_isBannerShowing || this.m_bannerWindow == null || this.m_bannerAdView == null) {
            return;
        }
        // Cleared before posting, so repeated hide calls return at the guard.
        this.m_isBannerShowing = false;
        // If this is null, runOnUiThread throws a NullPointerException, which the outer catch
        // handles.
        Activity activity = Enhance.getForegroundActivity();
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (m_bannerWindow != null) {
                            logDebug("hide banner");
                            Appodeal.hide(Enhance.getForegroundActivity(), appodealBannerType);
                            // Any failure here is ignored, for example a NullPointerException when
                            // the view has no parent.
                            try {
                                ((ViewGroup) m_bannerAdView.getParent()).removeView(m_bannerAdView);
                            } catch (Exception e) {
                            }
                            m_bannerWindow.dismiss();
                            // Clearing it lets showOverlay accept a new request.
                            m_bannerWindow = null;
                            // showOverlay cleared m_isReady without a new load callback, so
                            // readiness is restored from Appodeal's state: load sets it true, show
                            // sets it false, and hide finds isLoaded true, so it is set true again
                            // and onOverlayAdReady fires.
                            if (!m_isReady && Appodeal.isLoaded(Appodeal.BANNER)) {
                                logDebug("onBannerLoaded after hide");
                                m_isReady = true;
                                onOverlayAdReady();
                            }
                        }
                    } catch (Exception exception) {
                        logError("exception in hideOverlay: " + exception.toString(), exception);
                    } catch (Error e) {
                        logError("error in hideOverlay: " + e.toString(), e);
                    }
                }
            });
        } catch (Exception exception) {
            // Nothing was posted, so the banner is still up and a later hide must still pass.
            this.m_isBannerShowing = true;
            logError("exception in hideOverlay: " + exception.toString(), exception);
        } catch (Error e) {
            this.m_isBannerShowing = true;
            logError("error in hideOverlay: " + e.toString(), e);
        }
    }

    @Override
    public void activityOnResume(Activity activity) {
        super.activityOnResume(activity);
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
