/* Stand-in for the Facebook Audience Network SDK: no ad network here (see StandIn). */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd extends LoadingAd {
	private final String placementId;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/** Shows a loaded ad: reports it displayed, then dismissed. */
	public boolean show() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		Log.i(StandIn.TAG, "interstitial shown: " + placementId);
		// Dismissed at once here, not on the user's close.
		post(new Runnable() {
			public void run() {
				InterstitialAdListener shown = (InterstitialAdListener) listener;
				shown.onInterstitialDisplayed(InterstitialAd.this);
				shown.onInterstitialDismissed(InterstitialAd.this);
			}
		});
		return true;
	}
}
