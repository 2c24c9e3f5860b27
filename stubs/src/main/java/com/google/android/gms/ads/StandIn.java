/* Stand-in for the Google AdMob SDK: no ad network here (see StandIn). */
package com.google.android.gms.ads;

/** The stand-in's one switch. No ad network is reachable, so loads never report loaded unless a test sets fill. */
public final class StandIn {
	public static boolean fill;
	static final String TAG = "Ads";
}
