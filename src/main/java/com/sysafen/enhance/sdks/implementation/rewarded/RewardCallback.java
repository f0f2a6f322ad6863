package com.sysafen.enhance.sdks.implementation.rewarded;

/**
 * Tells the app how a rewarded ad ended.
 */
public interface RewardCallback
{
    void onRewardGranted(int rewardValue, RewardType rewardType);

    void onRewardDeclined();

    void onServiceUnavailable();
}
