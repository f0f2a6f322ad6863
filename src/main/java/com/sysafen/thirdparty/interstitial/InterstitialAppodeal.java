/*
 * Connects Appodeal interstitial ads to the InterstitialAdSdk base class. initializeSdkImpl goes
 * ahead only when the enable flag is set and the shared CommonAppodeal is configured with an app
 * key. It then registers callbacks that turn Appodeal events into base-class notifications and
 * keep m_isInterstitialReady up to date. showInterstitialAd needs three things: a successful
 * setup, a ready flag that agrees with Appodeal.isLoaded, and a foreground activity. When all
 * hold, it clears readiness and posts the show to the UI thread. Consent queries read the shared
 * CommonAppodeal state.
 */
package com.sysafen.thirdparty.interstitial;

import android.app.Activity;

import co.enhance.core.DataConsent;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.sysafen.thirdparty.common.CommonAppodeal;

public class InterstitialAppodeal extends InterstitialAdSdk {

	/**
	 * Set to true only once the callbacks are registered without throwing. showInterstitialAd
	 * refuses to show while it is false.
	 */
	boolean m_isConfigured = false;
	/**
	 * Set to true by onInterstitialLoaded, and set to false by a failed load and when a show
	 * begins.
	 */
	boolean m_isInterstitialReady = false;
	
	/**
	 * Read from metadata during setup; in this class it is only logged.
	 */
	boolean m_areVideoAdsEnabled = false;
	

	/**
	 * Does nothing, because the consent getters below read CommonAppodeal each time they are
	 * called.
	 */
	@Override
	protected void onDataConsentStatusChange(DataConsent.Status oldStatus, DataConsent.Status newStatus) {
	}


	@Override
	public DataConsent.Status getDataConsentStatus() {
		return CommonAppodeal.getInstance().getDataConsentStatus();
	}


	@Override
	public boolean autoConfirmDataConsentOptIn() {
		return true;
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
	public boolean requiresDataConsent() {
		return true;
	}
	

	@Override

	protected void initializeSdkImpl() {
		
		// Named reference to the adapter, used inside the anonymous callbacks.
		final InterstitialAppodeal instance = this;

		// The checks short-circuit left to right, so isConfigured and getAppKey run only after
		// getInstance is known to be non-null.
		if (getBooleanMetadata("fgl.appodeal.interstitials_enable") && CommonAppodeal.getInstance() != null &&
				CommonAppodeal.getInstance().isConfigured() && CommonAppodeal.getInstance().getAppKey() != null) {
			
			// Errors are caught as well as Exceptions, for example a NoClassDefFoundError when the
			// Appodeal library is absent. In either case m_isConfigured stays false, so every
			// later show reports failure.
			try {
				m_areVideoAdsEnabled = getBooleanMetadata("fgl.appodeal.video_interstitials_enable");
				
				// Each Appodeal event maps to one base-class notification. Only the load and
				// load-failure events change m_isInterstitialReady.
				Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
					public void onInterstitialLoaded(boolean isPrecache) {
						// Called when interstitial is loaded and cached
						logDebug("onInterstitialLoaded");
						m_isInterstitialReady = true;
						instance.onInterstitialReady();
					}

					public void onInterstitialFailedToLoad() {
						// Called when interstitial failed to load
						logDebug("onInterstitialFailedToLoad");
						m_isInterstitialReady = false;
						instance.onInterstitialUnavailable();
					}

					public void onInterstitialShown() {
						// Called when interstitial is shown
						logDebug("onInterstitialShown");
						instance.onInterstitialShowing();
					}

					public void onInterstitialShowFailed() {
						// Called when interstitial failed to shown
						logDebug("onInterstitialShowFailed");
						instance.onInterstitialFailedToShow();
					}

					public void onInterstitialClicked() {
						// Called when interstitial is clicked
						logDebug("onInterstitialClicked");
						instance.onInterstitialClicked();
					}

					public void onInterstitialClosed() {
						// Called when interstitial is closed
						logDebug("onInterstitialClosed");
						instance.onInterstitialCompleted();
					}

					@Override
					public void onInterstitialExpired() {
						logDebug("onInterstitialExpired");
						// Called when a loaded interstitial expires
						instance.onInterstitialUnavailable();
					}

				});

				logDebug("configured, video ads enabled: " + m_areVideoAdsEnabled);

				m_isConfigured = true;
				
			} catch (Exception e) {
				logDebug("exception configuring Appodeal: " + e.toString());
				e.printStackTrace();
				
			} catch (Error e) {
				logDebug("error configuring Appodeal: " + e.toString());
				e.printStackTrace();
			}
			
		} else {
			logDebug("interstitials not configured");
		}
	
	}


	@Override
	public boolean showInterstitialAd() {
		// The placement argument is not used on the show path, so passing null changes nothing.
		return showInterstitialAd(null);
	}


	@Override
	public boolean showInterstitialAd(String placement) {
		
		logDebug("show Interstitial [ configured: " + m_isConfigured + " ]");
		
		if (m_isConfigured) {
			try {
				
				// Both the local flag and the SDK must agree the ad is loaded. For example, a
				// loaded ad that later expired fails this check through Appodeal.isLoaded.
				boolean isAdLoaded = Appodeal.isLoaded(Appodeal.INTERSTITIAL);
				logDebug("Interstitial readiness check [ internal: " + m_isInterstitialReady + ", sdk: " + isAdLoaded + " ]");

				final Activity activity = Enhance.getForegroundActivity();

				// With no foreground activity nothing can be shown, so the ad is kept and false
				// returned.
				if (m_isInterstitialReady && isAdLoaded && activity != null) {

					// Readiness is cleared before the show is posted, so a second call made
					// meanwhile returns false. Listeners are told the ad is unavailable before it
					// appears.
					m_isInterstitialReady = false;	
					onInterstitialUnavailable();

					// The show runs later on the UI thread, and the foreground activity is fetched
					// again at that point. A return value of true therefore means the show was
					// requested; a failure arrives afterwards through onInterstitialShowFailed.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Appodeal.show(Enhance.getForegroundActivity(), Appodeal.INTERSTITIAL);
						}
					});

					return true;

				}
			} catch (Exception e) {
				// A throw from the readiness check or from posting the show is reported as
				// failed-to-show, and false is returned.
				logError("exception showing Appodeal ad: " + e.toString(), e);
				onInterstitialFailedToShow();
			} catch (Error e) {
				logError("error showing Appodeal ad: " + e.toString(), e);
				onInterstitialFailedToShow();
			}
		} else {
			logDebug("not configured");
			// Every call made before setup succeeds notifies failed-to-show.
			onInterstitialFailedToShow();
		}
		
		// If the ad is configured but not ready, or there is no activity, the method returns false
		// without notifying anything.
		return false;

	}


	@Override
	public void forceHide() {
		// pass
	}


	@Override
	public String getSdkId() {
		return "appodeal";
	}


	@Override
	public String getSdkName() {
		return "Appodeal";
	}


	@Override
	public String getSdkVersion() {

		try {
			return Appodeal.getVersion();
		} catch (Exception e) {
			logVersionError("exception in Appodeal.getVersion: " + e.toString(), e);
		} catch (Error e) {
			logVersionError("error in Appodeal.getVersion: " + e.toString(), e);
		}
		
		// Fallback version, returned when Appodeal.getVersion throws.
		return "0.0.0";
		
	}


}
