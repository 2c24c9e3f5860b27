/* Stand-in for the Facebook Audience Network SDK: no ad network here (see StandIn). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: with no network and no listener, its load shows and reports nothing. */
public class AdView extends View implements Ad {
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	public void loadAd() {
	}

	public void destroy() {
	}
}
