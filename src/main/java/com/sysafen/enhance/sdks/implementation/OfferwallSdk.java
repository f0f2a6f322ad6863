package com.sysafen.enhance.sdks.implementation;

/**
 * Base of the offerwall adapters.
 */
public abstract class OfferwallSdk extends CommonSdk
{
    public abstract boolean showOfferwall();

    public abstract boolean showOfferwall(String placement);

    public abstract void forceHide();

    protected void onOfferwallReady() { reportAdEvent("ready"); }

    protected void onOfferwallUnavailable() { reportAdEvent("unavailable"); }

    protected void onOfferwallShowing() { reportAdEvent("showing"); }

    protected void onOfferwallCompleted() { reportAdEvent("completed"); }
}
