package com.sysafen.enhance.sdks.implementation;

import com.sysafen.enhance.sdks.implementation.rewarded.Placement;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardCallback;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardType;

/**
 * Base of the rewarded ad adapters: hands the outcome of a show to the callback given with it.
 */
public abstract class RewardedAdSdk extends CommonSdk
{
    private RewardCallback m_callback;
    private boolean m_granted;

    public abstract void showRewardedAd(RewardCallback callback, Placement placement);

    public abstract boolean isAvailable(Placement placement);

    public abstract void forceHide();

    protected void initCallbacks(RewardCallback callback, Placement placement)
    {
        m_callback = callback;
        m_granted = false;
    }

    protected void onRewardedAdReady(Placement placement) { reportAdEvent("ready"); }

    protected void onRewardedAdUnavailable(Placement placement) { reportAdEvent("unavailable"); }

    protected void onRewardedAdShowing(Placement placement) { reportAdEvent("showing"); }

    protected void onRewardedAdClicked(Placement placement) { reportAdEvent("clicked"); }

    protected void onRewardedAdFailedToShow(Placement placement)
    {
        reportAdEvent("failed");
        if (m_callback != null)
        {
            m_callback.onServiceUnavailable();
            m_callback = null;
        }
    }

    protected void onRewardedAdGranted(int amount, RewardType type)
    {
        reportAdEvent("granted");
        m_granted = true;
        if (m_callback != null)
        {
            m_callback.onRewardGranted(amount, type);
        }
    }

    protected void onRewardedAdCompleted()
    {
        reportAdEvent("completed");
        if (m_callback != null && !m_granted)
        {
            m_callback.onRewardDeclined();
        }
        m_callback = null;
    }
}
