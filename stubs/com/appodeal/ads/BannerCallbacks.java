package com.appodeal.ads;

/**
 * Stand-in for the Appodeal SDK's banner callbacks (an ad service, not served).
 */
public interface BannerCallbacks
{
    void onBannerLoaded(int height, boolean isPrecache);

    void onBannerFailedToLoad();

    void onBannerShown();

    void onBannerShowFailed();

    void onBannerClicked();

    void onBannerExpired();
}
