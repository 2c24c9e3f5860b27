/* Stand-in for the Facebook Audience Network SDK: no ad network here (see StandIn). */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
