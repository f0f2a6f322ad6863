/*
 * Connects a Tapjoy offerwall placement to the OfferwallSdk base class. initializeSdkImpl
 * registers connectListener with CommonTapJoy, and only a successful connect runs initialize.
 * initialize builds a TJPlacement from the placement name in metadata and requests content. The
 * placement listener sets m_isReady when content is ready and clears it on failure or when there
 * is no content. On dismiss it requests fresh content and turns the whole Tapjoy currency balance
 * into an app grant through callSpendCurrency. showOfferwall shows the placement when setup is
 * done, content is ready and Tapjoy is connected.
 */
package com.sysafen.thirdparty.offerwall;

import co.enhance.core.DataConsent;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.OfferwallSdk;
import com.sysafen.thirdparty.common.CommonTapJoy;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.Tapjoy;

public class OfferwallTapJoy extends OfferwallSdk {

	private boolean m_isConfigured = false;
	/**
	 * Set to true after the placement and its listeners are built, so a later connect success does
	 * not build them a second time.
	 */
	private boolean m_initialized =  false;
	private boolean m_isReady = false;
	/**
	 * Stays null until initialize succeeds; showOfferwall tests for null.
	 */
	private TJPlacement offerwallPlacement;

	/**
	 * A connect failure does nothing, so the offerwall simply never becomes ready.
	 */
	private CommonTapJoy.OnTapJoyConnectListener connectListener = new CommonTapJoy.OnTapJoyConnectListener() {
		@Override
		public void onConnectSuccess() {
			initialize();
		}

		@Override
		public void onConnectFailure() {
		}
	};

	@Override
	public DataConsent.Status getDataConsentStatus() {
		return CommonTapJoy.getInstance().getDataConsentStatus();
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

		// Unlike the other setups, this one does not check for an app key.
		if (getBooleanMetadata("fgl.tapjoy.offerwall_enable") && CommonTapJoy.getInstance() != null &&
				CommonTapJoy.getInstance().isConfigured()) {

			try {

				CommonTapJoy.getInstance().setOfferwallListener(connectListener);

				logDebug("configured");
				m_isConfigured = true;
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

	@Override
	protected void onDataConsentStatusChange(DataConsent.Status oldStatus, DataConsent.Status newStatus) {
	}

	private void initialize() {
		try {
			// If the placement name is missing, nothing is built and m_initialized stays false, so
			// a later connect success can try again.
			String placementName = getStringMetadata("fgl.tapjoy.offerwall.placement_name");
			if(!m_initialized && placementName != null) {
				// The placement is created with whichever activity is in the foreground when the
				// connect succeeds.
				offerwallPlacement = new TJPlacement(Enhance.getForegroundActivity(), placementName, new TJPlacementListener() {
					@Override
					public void onRequestSuccess(TJPlacement tjPlacement) {
						// A successful request with content is left to onContentReady. Only the
						// no-content case is handled here.
						if (!tjPlacement.isContentAvailable()) {
							m_isReady = false;
							onOfferwallUnavailable();
						}
					}

					@Override
					public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
						m_isReady = false;
						onOfferwallUnavailable();
					}

					@Override
					public void onContentReady(TJPlacement tjPlacement) {
						m_isReady = true;
						onOfferwallReady();
					}

					@Override
					public void onContentShow(TJPlacement tjPlacement) {
						// Showing is reported here, when Tapjoy actually displays the content, not
						// in showOfferwall.
						onOfferwallShowing();
					}

					@Override
					public void onContentDismiss(TJPlacement tjPlacement) {
						// After completion is reported, a new request restores readiness through
						// onContentReady, and the balance fetched next is spent in full.
						onOfferwallCompleted();
						try {
							offerwallPlacement.requestContent();
							Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {
								@Override
								public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
									logDebug("On Currency Blance");
									callSpendCurrency(balance);
								}

								@Override
								public void onGetCurrencyBalanceResponseFailure(String s) {
									logDebug("On Currency Error");
								}
							});
						} catch (Exception e) {
							logError("exception TapJoy:" + e.toString());
							e.printStackTrace();
						} catch (Error e) {
							logError("error TapJoy:" + e.toString());
							e.printStackTrace();
						}
					}

					@Override
					public void onClick(TJPlacement tjPlacement) {

					}

					@Override
					public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {

					}

					@Override
					public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {

					}
				});

				offerwallPlacement.setVideoListener(new TJPlacementVideoListener() {
					@Override
					public void onVideoStart(TJPlacement tjPlacement) {

					}

					@Override
					public void onVideoError(TJPlacement tjPlacement, String s) {

					}

					@Override
					public void onVideoComplete(TJPlacement tjPlacement) {

					}
				});

				// Set to true before requestContent, so a throw from that call still counts as
				// initialized.
				m_initialized = true;
				offerwallPlacement.requestContent();
			} else {
				logDebug("can't initialize TapJoy");
			}
		} catch (Exception e) {
			logDebug("exception initializing TapJoy: " + e.toString());
			e.printStackTrace();

		} catch (Error e) {
			logDebug("error initializing TapJoy: " + e.toString());
			e.printStackTrace();
		}
	}

	private void callSpendCurrency(int currency) {
		// A zero balance returns early, skipping a spend request that would grant nothing.
		if(currency == 0) {
			return;
		}

		// The amount granted is the one spent here, because the spend response reports the new
		// balance, not the amount spent. For example, a balance of 50 spent gives a response
		// balance of 0, yet 50 is granted. Overlapping spends each grant their own amount.
		Tapjoy.spendCurrency(currency, new TJSpendCurrencyListener() {
			@Override
			public void onSpendCurrencyResponse(String currencyName, int balance) {

				try {
					logDebug("grant virtual currency: " + balance);
					Enhance.dispatchCurrentyGrantedEventToApp(currency);
				} catch (Exception e) {
					logError("exception in onRedeem:" + e.toString());
					e.printStackTrace();
				} catch (Error e) {
					logError("error in onRedeem:" + e.toString());
					e.printStackTrace();
				}
			}

			@Override
			public void onSpendCurrencyResponseFailure(String s) {
			}
		});
	}

	@Override
	public boolean showOfferwall() {
		return showOfferwall(null);
	}


	@Override
	public boolean showOfferwall(String placement) {

		// Readiness comes only from onContentReady, and Tapjoy must still be connected at the
		// moment of the call.
		if (m_isConfigured && m_isReady && offerwallPlacement != null && Tapjoy.isConnected()) {
			try {

				logDebug("show");
				offerwallPlacement.showContent();
				// Cleared only after showContent returns. If it throws, m_isReady stays true and
				// unavailable is reported.
				m_isReady = false;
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
		return "tapjoy";
	}


	@Override
	public String getSdkName() {
		return "TapJoy";
	}


	@Override
	public String getSdkVersion() {

		try {
			return Tapjoy.getVersion();
		} catch (Exception e) {
			logVersionError("exception in TapJoy.getVersion: " + e.toString(), e);
		} catch (Error e) {
			logVersionError("error in TapJoy.getVersion: " + e.toString(), e);
		}

		// Fallback version, returned when Tapjoy.getVersion throws.
		return "0.0.0";

	}


}
