package com.sysafen.enhance;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.sysafen.enhance.sdks.implementation.overlay.Position;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardCallback;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardType;

/**
 * The App Inventor component that joins a form to Enhance: it starts Enhance with the form, shows
 * ads on request, and fires CurrencyGranted and OnServiceOptInRequirement on the form.
 */
public class EnhanceConnector extends AndroidNonvisibleComponent
{
    private static final String TAG = "EnhanceConnector";

    private final RewardCallback rewardCallback = new RewardCallback()
    {
        @Override
        public void onRewardGranted(int rewardValue, RewardType rewardType)
        {
            Log.d(TAG, "reward granted: " + rewardValue + " " + rewardType);
        }

        @Override
        public void onRewardDeclined()
        {
            Log.d(TAG, "reward declined");
        }

        @Override
        public void onServiceUnavailable()
        {
            Log.d(TAG, "rewarded ad unavailable");
        }
    };

    public EnhanceConnector(Component container)
    {
        super(container.getForm());
        Enhance.initialize(form);
        Enhance.setCurrencyCallback(amount -> EventDispatcher.dispatchEvent(this, "CurrencyGranted", amount));
        // asked once the form is built, so that the form's handler can answer it
        new Handler(Looper.getMainLooper()).post(() -> Enhance.requiresDataConsentOptIn(
                required -> EventDispatcher.dispatchEvent(this, "OnServiceOptInRequirement", required)));
    }

    public boolean ShowInterstitialAd()
    {
        return Enhance.showInterstitialAd();
    }

    public void ShowRewardedAd()
    {
        Enhance.showRewardedAd(rewardCallback);
    }

    /**
     * Shows the banner at "TOP" or "BOTTOM".
     */
    public boolean ShowOverlayAd(String position)
    {
        return Enhance.showOverlayAd(Position.valueOf(position));
    }

    public void HideOverlayAd()
    {
        Enhance.hideOverlayAd();
    }

    public boolean ShowOfferwall()
    {
        return Enhance.showOfferwall();
    }

    public void ServiceTermsOptIn()
    {
        Enhance.serviceTermsOptIn();
    }
}
