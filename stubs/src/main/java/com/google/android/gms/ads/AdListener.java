/* Stand-in for the Google AdMob SDK: no ad network here (see StandIn). */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
