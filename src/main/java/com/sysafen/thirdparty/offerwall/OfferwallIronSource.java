/*
 * Connects the IronSource offerwall to the OfferwallSdk base class, with setup in two stages.
 * initializeSdkImpl checks the metadata flag and the shared CommonIronSource, then registers
 * sdkListener. It calls initialize at once if IronSource is already initialized; otherwise it
 * waits for sdkListener's onInitialized. initialize installs a single IronSource
 * OfferwallListener. That listener tracks availability in m_isReady, forwards credited amounts to
 * the app through Enhance, and announces readiness again after the wall closes. showOfferwall
 * needs setup, m_isReady and IronSource's own availability check to all pass.
 */
package com.sysafen.thirdparty.offerwall;

import co.enhance.core.DataConsent;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.OfferwallSdk;
import com.sysafen.thirdparty.common.CommonIronSource;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

public class OfferwallIronSource extends OfferwallSdk {

	/**
	 * Set to true once sdkListener is registered. showOfferwall checks it.
	 */
	boolean m_isConfigured = false;
	/**
	 * Guards initialize so the listener is installed only once, even though both initializeSdkImpl
	 * and sdkListener can call it.
	 */
	boolean m_isInitialized =  false;
	/**
	 * Mirrors the last availability reported by IronSource, and is cleared when a show starts or
	 * fails.
	 */
	boolean m_isReady = false;

	/**
	 * CommonIronSource calls this listener once its SDK has finished initializing.
	 */
	private CommonIronSource.SdkListener sdkListener = new CommonIronSource.SdkListener() {
		@Override
		public void onInitialized() {
			initialize();
		}
	};

	@Override
	protected void onDataConsentStatusChange(DataConsent.Status oldStatus, DataConsent.Status newStatus) {
	}

	@Override
	public DataConsent.Status getDataConsentStatus() {
		return CommonIronSource.getInstance().getDataConsentStatus();
	}

	@Override
	public boolean autoConfirmDataConsentOptIn() {
		return true;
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

		// Same short-circuit order as elsewhere: the instance is null-checked before it is
		// queried.
		if (getBooleanMetadata("co.enhance.ironsource.offerwall.enabled") && CommonIronSource.getInstance() != null &&
			CommonIronSource.getInstance().isConfigured() && CommonIronSource.getInstance().getAppKey() != null) {

			try {

				CommonIronSource.getInstance().setOfferwallListener(sdkListener);

				logDebug("configured");
				m_isConfigured = true;

				// Covers an IronSource that finished initializing before this adapter registered,
				// since that adapter would otherwise miss onInitialized.
				if (CommonIronSource.getInstance().isInitialized()) {
					initialize();
				}

			} catch (Exception e) {
				logDebug("exception configuring IronSource: " + e.toString());
				e.printStackTrace();

			} catch (Error e) {
				logDebug("error configuring IronSource: " + e.toString());
				e.printStackTrace();
			}

		} else {
			logDebug("offerwall not configured");
		}
	}

	private void initialize() {

		if(m_isInitialized ) {
			return;
		}

		// Set to true before the try block, so a throw while installing the listener still blocks
		// any retry.
		m_isInitialized = true;

		final OfferwallIronSource instance = this;

		try {

			IronSource.setOfferwallListener(new OfferwallListener() {

				@Override
				public void onOfferwallAvailable(boolean available) {
					// The availability value from IronSource decides both the flag and which
					// base-class notification is sent.
					m_isReady = available;
					if (m_isReady) {
						instance.onOfferwallReady();
					} else {
						instance.onOfferwallUnavailable();
					}
				}

				@Override
				public void onOfferwallOpened() {

				}

				@Override
				public void onOfferwallShowFailed(IronSourceError error) {
					// Clears readiness without notifying the base class.
					m_isReady = false;
				}

				@Override
				public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {

					// Only the increment is granted. For example, credits=10 with totalCredits=30
					// grants 10.
					logDebug("onRedeem: credits:" + credits + " totalCredits:" + totalCredits +
							" totalCreditsFlag:" + totalCreditsFlag);

					try {
						logDebug("grant virtual currency: " + credits);
						Enhance.dispatchCurrentyGrantedEventToApp(credits);
						// True goes back to IronSource only when the dispatch did not throw;
						// otherwise the method falls through to false.
						return true;
					} catch (Exception e) {
						logError("exception in onRedeem:" + e.toString());
						e.printStackTrace();
					} catch (Error e) {
						logError("error in onRedeem:" + e.toString());
						e.printStackTrace();
					}

					return false;

				}


				@Override
				public void onGetOfferwallCreditsFailed(IronSourceError error) {

				}

				@Override
				public void onOfferwallClosed() {

					// Completion is always reported. Readiness is restored only if IronSource says
					// the wall is available again.
					instance.onOfferwallCompleted();

					if (IronSource.isOfferwallAvailable()) {
						m_isReady = true;
						instance.onOfferwallReady();
					}
				}
			});

			m_isInitialized = true;

		} catch (Exception e) {
			logError("exception in IronSource: " + e.toString(), e);
		} catch (Error e) {
			logError("error in IronSource: " + e.toString(), e);
		}

	}

	@Override
	public boolean showOfferwall() {
		return showOfferwall(null);
	}


	@Override
	public boolean showOfferwall(String placement) {


		if (m_isConfigured && m_isReady && IronSource.isOfferwallAvailable()) {
			try {

				logDebug("show");

				// Readiness is cleared, and showing plus unavailable are reported, before the
				// IronSource call. If showOfferwall throws, unavailable is sent a second time.
				m_isReady = false;

				onOfferwallShowing();
				onOfferwallUnavailable();

				IronSource.showOfferwall();

				return true;
			} catch (Exception e) {
				logError("exception showing IronSource ad: " + e.toString(), e);
				onOfferwallUnavailable();
			} catch (Error e) {
				logError("error showing IronSource ad: " + e.toString(), e);
				onOfferwallUnavailable();
			}
		} else {
			logDebug("not configured");
			// Any failed precondition, including not being ready, logs the same message, reports
			// unavailable and returns false.
			onOfferwallUnavailable();
		}

		return false;

	}


	@Override
	public void forceHide() {
		// pass
	}


	@Override
	public String getSdkId() {
		return "ironsource";
	}


	@Override
	public String getSdkName() {
		return "IronSource";
	}


	@Override
	public String getSdkVersion() {
		// Returns a fixed string and does not query the SDK.
		return "6.9.0";
	}

}
