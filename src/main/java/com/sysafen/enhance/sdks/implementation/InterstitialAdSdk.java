package com.sysafen.enhance.sdks.implementation;

/**
 * Base of the interstitial adapters.
 */
public abstract class InterstitialAdSdk extends CommonSdk
{
    public abstract boolean showInterstitialAd();

    public abstract boolean showInterstitialAd(String placement);

    public abstract void forceHide();

    protected void onInterstitialReady() { reportAdEvent("ready"); }

    protected void onInterstitialUnavailable() { reportAdEvent("unavailable"); }

    protected void onInterstitialShowing() { reportAdEvent("showing"); }

    protected void onInterstitialFailedToShow() { reportAdEvent("failed"); }

    protected void onInterstitialClicked() { reportAdEvent("clicked"); }

    protected void onInterstitialCompleted() { reportAdEvent("completed"); }
}
