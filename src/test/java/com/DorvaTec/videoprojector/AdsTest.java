/*
 * Opens the screens that carry ads, with the stub SDKs' static fill switches set per test, and
 * checks Robolectric's captured log for the tags those stubs write: "FacebookAds", "Ads" and
 * "MobileCore". A placement that gets no fill must fall back to the next network, and a filled one
 * must keep the fallback from being asked.
 */
package com.DorvaTec.videoprojector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The ad placements through the stand-ins of stubs/: no fill unless a test turns it on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * The switches are static and outlive a test, so both are turned off after each one, and every
	 * test starts with no fill unless it sets it.
	 */
	@After
	public void noFill() {
		StandIn.fill = false;
		com.google.android.gms.ads.StandIn.fill = false;
	}

	private static Activity open(Class<? extends Activity> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/**
	 * This is a prefix match because the stubs add the placement or ad unit id after the message,
	 * as in "interstitial shown: " followed by the id.
	 */
	private static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(message)) {
				return true;
			}
		}
		return false;
	}

	private static String text(ViewGroup ad, int id) {
		return ((TextView) ad.findViewById(id)).getText().toString();
	}

	@Test
	public void adActivityClosesWhenItsInterstitialFailsOrIsDismissed() {
		// With no fill the load reports an error and AdActivity finishes without showing anything;
		// with fill the ad is shown and then dismissed, which also finishes it.
		assertTrue(open(AdActivity.class).isFinishing());
		assertFalse(logged("FacebookAds", "interstitial shown"));

		StandIn.fill = true;
		assertTrue(open(AdActivity.class).isFinishing());
		assertTrue(logged("FacebookAds", "interstitial shown"));
	}

	@Test
	public void filledNativeAdShowsItsTextsInTheScreensLayout() {
		StandIn.fill = true;
		StandIn.title = "Title";
		StandIn.body = "Body";
		StandIn.socialContext = "Social";
		StandIn.callToAction = "Install";
		ViewGroup container = (ViewGroup) open(HomeActivity.class).findViewById(R.id.add_native);
		assertEquals(1, container.getChildCount());
		ViewGroup ad = (ViewGroup) container.getChildAt(0);
		assertEquals("Title", text(ad, R.id.native_ad_title));
		assertEquals("Body", text(ad, R.id.native_ad_body));
		assertEquals("Social", text(ad, R.id.native_ad_social_context));
		assertEquals("Install", text(ad, R.id.native_ad_call_to_action));
		// A filled native ad takes the place of the AdMob banner, so no banner may be requested.
		assertFalse(logged("Ads", "banner requested"));
	}

	@Test
	public void unfilledNativeAdFallsBackToTheAdMobBanner() {
		ViewGroup container = (ViewGroup) open(MainActivity1.class).findViewById(R.id.add_native1);
		assertEquals(0, container.getChildCount());
		assertTrue(logged("Ads", "banner requested"));
	}

	@Test
	public void filledInterstitialIsShown() {
		StandIn.fill = true;
		open(Video1Activity.class);
		assertTrue(logged("FacebookAds", "interstitial shown"));
		// A Facebook fill means AdMob's interstitial must never be requested.
		assertFalse(logged("Ads", "interstitial requested"));

		// The log is cleared so that the next check is about Video3Activity alone.
		ShadowLog.clear();
		open(Video3Activity.class);
		assertTrue(logged("FacebookAds", "interstitial shown"));
	}

	@Test
	public void unfilledInterstitialFallsBackToMobileCoreOnHomeAndToAdMobElsewhere() {
		open(HomeActivity.class);
		assertTrue(logged("MobileCore", "interstitial requested"));

		com.google.android.gms.ads.StandIn.fill = true;
		open(MainActivity.class);
		assertTrue(logged("Ads", "interstitial shown"));
	}
}
