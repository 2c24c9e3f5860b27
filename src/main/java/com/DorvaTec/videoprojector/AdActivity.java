package com.DorvaTec.videoprojector;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Started over the home screen when a network is connected: shows one Facebook interstitial and
 * finishes when it is dismissed or fails, so the user is back on the home screen.
 */
public class AdActivity extends Activity implements InterstitialAdListener {
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	private InterstitialAd interstitialAd_fb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets no layout: the screen only waits for the load, which answers later through
		// onAdLoaded or onError.
		loadInterstitialAdFB();
	}

	private void loadInterstitialAdFB() {
		interstitialAd_fb = new InterstitialAd(getApplicationContext(), innerstialIDFB);
		interstitialAd_fb.setAdListener(this);
		interstitialAd_fb.loadAd();
	}

	@Override
	public void onAdLoaded(Ad arg0) {
		interstitialAd_fb.show();
	}

	@Override
	public void onError(Ad arg0, AdError arg1) {
		// Closing on a failed load as well means no fill never leaves the user on this empty
		// screen.
		finish();
	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {
		finish();
	}

	@Override
	public void onInterstitialDisplayed(Ad arg0) {

	}

	@Override
	public void onAdClicked(Ad arg0) {

	}

	@Override
	protected void onDestroy() {
		if (interstitialAd_fb != null) {
			interstitialAd_fb.destroy();
		}
		super.onDestroy();
	}
}
