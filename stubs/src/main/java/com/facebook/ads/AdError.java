/* Stand-in for the Facebook Audience Network SDK: no ad network here (see StandIn). */
package com.facebook.ads;

public class AdError {
	static final AdError NO_FILL = new AdError();
}
