/* Stand-in for the Facebook Audience Network SDK: no ad network here (see StandIn). */
package com.facebook.ads;

/**
 * The stand-in's one switch. No ad network is reachable, so every load answers "no fill" unless
 * a test sets fill; a filled native ad then says what the test put here.
 */
public final class StandIn {
	public static boolean fill;
	public static String title, body, socialContext, callToAction;
	static final String TAG = "FacebookAds";
}
