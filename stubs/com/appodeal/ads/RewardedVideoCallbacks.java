package com.appodeal.ads;

/**
 * Stand-in for the Appodeal SDK's rewarded video callbacks (an ad service, not served).
 */
public interface RewardedVideoCallbacks
{
    void onRewardedVideoLoaded(boolean isPrecache);

    void onRewardedVideoFailedToLoad();

    void onRewardedVideoShown();

    void onRewardedVideoShowFailed();

    void onRewardedVideoFinished(double amount, String reward);

    void onRewardedVideoClosed(boolean finished);

    void onRewardedVideoExpired();

    void onRewardedVideoClicked();
}
