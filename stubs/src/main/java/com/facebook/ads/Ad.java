/* Stand-in for the Facebook Audience Network SDK: no ad network here (see StandIn). */
package com.facebook.ads;

public interface Ad {
}
