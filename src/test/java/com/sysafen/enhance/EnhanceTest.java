/*
 * Robolectric tests that start Enhance on a plain activity and check what reaches the Appodeal,
 * IronSource and Tapjoy classes through their static fields, along with the callbacks received.
 * Each test clears the shared statics in reset, then calls start, which initialises Enhance,
 * installs the currency callback and idles the main looper. Ads reload after a show only once the
 * main looper is idled again, so tests idle it between shows. Manifest metadata and the
 * advertising id are changed before start to drive the failure paths.
 */
package com.sysafen.enhance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.ironsource.mediationsdk.IronSource;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.overlay.Position;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardCallback;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardType;
import com.sysafen.thirdparty.common.CommonAppodeal;
import com.sysafen.thirdparty.common.CommonIronSource;
import com.sysafen.thirdparty.interstitial.InterstitialAppodeal;
import com.sysafen.thirdparty.offerwall.OfferwallIronSource;
import com.tapjoy.Tapjoy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EnhanceTest
{
    /**
     * Every RewardCallback outcome in call order, recorded as "granted <value> <type>", "declined"
     * or "unavailable".
     */
    private final List<String> rewards = new ArrayList<>();
    /**
     * One entry per currency grant passed to the callback installed in start.
     */
    private final List<Integer> granted = new ArrayList<>();

    private final RewardCallback rewardCallback = new RewardCallback()
    {
        @Override
        public void onRewardGranted(int rewardValue, RewardType rewardType) { rewards.add("granted " + rewardValue + " " + rewardType); }

        @Override
        public void onRewardDeclined() { rewards.add("declined"); }

        @Override
        public void onServiceUnavailable() { rewards.add("unavailable"); }
    };

    @Before
    public void reset() throws Exception
    {
        // Static state on Enhance and the network classes outlives a single test, so it is cleared
        // before each one.
        EnhanceTestSupport.resetStatics();
    }

    private Activity start() throws Exception
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Enhance.initialize(activity);
        Enhance.setCurrencyCallback(granted::add);
        // Runs the tasks posted during initialisation; the tests below expect ads to be ready only
        // after this.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the last ad event of the first adapter in Enhance.s_sdks with this simple class
     * name, or null when none matches.
     */
    private static String lastEvent(String sdkClass)
    {
        for (CommonSdk sdk : Enhance.s_sdks)
        {
            if (sdk.getClass().getSimpleName().equals(sdkClass)) return sdk.getLastAdEvent();
        }
        return null;
    }

    private static int bannerGravity()
    {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) Appodeal.bannerView.getRootView().getLayoutParams();
        // Masking drops the horizontal bits, so the result compares directly with Gravity.TOP or
        // Gravity.BOTTOM.
        return params.gravity & Gravity.VERTICAL_GRAVITY_MASK;
    }

    @Test
    public void setUpFromManifest() throws Exception
    {
        start();
        assertEquals("appodeal-app-key-placeholder", Appodeal.appKey);
        assertTrue(Appodeal.testing);
        assertEquals(new HashSet<>(Arrays.asList("admob", "vungle")), Appodeal.disabledNetworks);
        assertEquals("ironsource-app-key-placeholder", IronSource.appKey);
        assertEquals("device-ad-id", IronSource.userId);
        assertTrue(Tapjoy.isConnected());
        assertEquals("true", Tapjoy.connectFlags.get("TJC_OPTION_ENABLE_LOGGING"));
    }

    @Test
    public void interstitialShowsOnceUntilTheNextLoad() throws Exception
    {
        start();
        assertTrue(Enhance.isInterstitialReady());
        // A shown interstitial is used up: the next show fails until idling the looper lets
        // another one load.
        assertTrue(Enhance.showInterstitialAd());
        assertEquals(Collections.singletonList(Appodeal.INTERSTITIAL), Appodeal.shown);
        assertFalse(Enhance.showInterstitialAd());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Enhance.showInterstitialAd());
    }

    @Test
    public void bannerShowsAtTopAndBottomAndHides() throws Exception
    {
        Activity activity = start();
        assertTrue(Enhance.showOverlayAd(Position.TOP));
        assertEquals(Gravity.TOP, bannerGravity());
        // A second show while the banner is already up returns false, so the banner has to be
        // hidden before it can move.
        assertFalse(Enhance.showOverlayAd(Position.BOTTOM));
        Enhance.hideOverlayAd();
        assertFalse(Appodeal.bannerShowing);
        assertNull(Appodeal.bannerView.getParent());
        assertTrue(Enhance.showOverlayAd(Position.BOTTOM));
        assertEquals(Gravity.BOTTOM, bannerGravity());
        assertTrue(Appodeal.bannerShowing);

        // a hide with no foreground activity leaves the banner up, to be hidden once there is one
        Enhance.initialize(null);
        Enhance.hideOverlayAd();
        Enhance.initialize(activity);
        Enhance.hideOverlayAd();
        assertFalse(Appodeal.bannerShowing);
        assertTrue(Enhance.showOverlayAd(Position.TOP));
    }

    @Test
    public void rewardedAdGrantsThenWaitsForTheNextLoad() throws Exception
    {
        start();
        Enhance.showRewardedAd(rewardCallback);
        // The grant, value 0 of type ITEM, arrives during the show call itself, and no new ad is
        // ready until the looper is idled.
        assertEquals(Collections.singletonList("granted 0 ITEM"), rewards);
        assertFalse(Enhance.isRewardedAdReady());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Enhance.isRewardedAdReady());
    }

    @Test
    public void ironSourceOfferwallGrantsItsCreditsOnce() throws Exception
    {
        start();
        IronSource.earnCredits(30);
        assertTrue(Enhance.showOfferwall());
        // Both shows succeed, but the 30 credits earned before them are granted only once.
        assertTrue(Enhance.showOfferwall());
        assertEquals(2, IronSource.offerwallShows);
        assertEquals(Collections.singletonList(30), granted);
    }

    @Test
    public void tapjoyOfferwallGrantsTheBalanceOnceAndZeroGrantsNothing() throws Exception
    {
        // With the IronSource offerwall turned off, Tapjoy serves the offerwall, so IronSource
        // must record no shows.
        EnhanceTestSupport.setMetadata("co.enhance.ironsource.offerwall.enabled", "false");
        start();
        Tapjoy.earnCurrency(50);
        assertTrue(Enhance.isOfferwallReady());
        assertTrue(Enhance.showOfferwall());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Enhance.showOfferwall());
        // The second show comes after the balance of 50 was granted, so it finds zero and grants
        // nothing; granted keeps a single entry.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Offerwall", "Offerwall"), Tapjoy.shownPlacements);
        assertEquals(0, IronSource.offerwallShows);
        assertEquals(Collections.singletonList(50), granted);
    }

    @Test
    public void consentReachesEveryNetwork() throws Exception
    {
        start();
        List<Boolean> required = new ArrayList<>();
        // Asked before and after opting in, so the answers read true, then false.
        Enhance.requiresDataConsentOptIn(required::add);
        Enhance.serviceTermsOptIn();
        Enhance.requiresDataConsentOptIn(required::add);
        assertEquals(Arrays.asList(true, false), required);
        assertEquals(true, Appodeal.consent);
        assertEquals(true, IronSource.consent);
        // Tapjoy takes consent as the string "1" or "0" rather than a boolean.
        assertEquals("1", Tapjoy.userConsent);

        Enhance.serviceTermsOptOut();
        assertEquals(false, Appodeal.consent);
        assertEquals(false, IronSource.consent);
        assertEquals("0", Tapjoy.userConsent);
    }

    @Test
    public void missingAppKeysLeaveNetworksUnconfiguredAndEveryShowFails() throws Exception
    {
        for (String key : new String[] {"fgl.appodeal.app_key", "co.enhance.ironsource.app_key", "fgl.tapjoy.sdk_key"})
        {
            // With these keys null, start must still complete and leave the networks unconfigured,
            // as the null checks below show.
            EnhanceTestSupport.setMetadata(key, null);
        }
        start();
        assertNull(Appodeal.appKey);
        assertNull(Tapjoy.sdkKey);

        assertFalse(Enhance.showInterstitialAd());
        // The failed show is recorded as the event "failed" on the Appodeal interstitial adapter.
        assertEquals("failed", lastEvent("InterstitialAppodeal"));
        assertFalse(Enhance.showOverlayAd(Position.BOTTOM));
        Enhance.showRewardedAd(rewardCallback);
        assertEquals(Collections.singletonList("unavailable"), rewards);
        assertFalse(Enhance.showOfferwall());
        assertEquals("unavailable", lastEvent("OfferwallIronSource"));

        // consent reaches Appodeal only once it is configured
        Enhance.serviceTermsOptIn();
        assertNull(Appodeal.consent);

        // an adapter started while its common instance is missing is left unconfigured as well
        for (Class<?> common : new Class<?>[] {CommonAppodeal.class, CommonIronSource.class})
        {
            // The private m_instance field of both common classes is cleared by reflection, so the
            // new adapters below find no shared instance.
            Field instance = common.getDeclaredField("m_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        InterstitialAppodeal interstitial = new InterstitialAppodeal();
        // initializeSdk with no common instance must not throw, and it leaves the adapter unable
        // to show.
        interstitial.initializeSdk();
        assertFalse(interstitial.showInterstitialAd());
        OfferwallIronSource offerwall = new OfferwallIronSource();
        offerwall.initializeSdk();
        assertFalse(offerwall.showOfferwall());
    }

    @Test
    public void blankOrUnknownDisabledNetworksDisableNothing() throws Exception
    {
        for (String list : new String[] {"   ", "myspace"})
        {
            // @Before runs only once per test, so statics are reset by hand before each pass of
            // this loop.
            EnhanceTestSupport.resetStatics();
            EnhanceTestSupport.setMetadata("fgl.appodeal.disabled_networks", list);
            start();
            // The list value serves as the assertion message, naming the input that failed.
            assertEquals(list, "appodeal-app-key-placeholder", Appodeal.appKey);
            assertTrue(list, Appodeal.disabledNetworks.isEmpty());
        }
    }

    @Test
    public void noAdvertisingIdLeavesIronSourceUninitialised() throws Exception
    {
        // With no advertising id, IronSource gets neither a user id nor an app key, and its common
        // instance reports that it is not initialised.
        AdvertisingIdClient.advertisingId = null;
        start();
        assertNull(IronSource.userId);
        assertNull(IronSource.appKey);
        assertFalse(CommonIronSource.getInstance().isInitialized());
    }
}
