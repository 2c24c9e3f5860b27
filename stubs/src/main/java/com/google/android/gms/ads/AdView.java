/* Stand-in for the Google AdMob SDK: no ad network here (see StandIn). */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** A banner: its load is logged and, with no network and no listener, shows nothing. */
public final class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i(StandIn.TAG, "banner requested");
	}
}
