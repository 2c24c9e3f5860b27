/* Stand-in for the Facebook Audience Network SDK: no ad network here (see StandIn). */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What InterstitialAd and NativeAd share: a load answered later on the main thread. */
abstract class LoadingAd implements Ad {
	AdListener listener;
	boolean loaded;

	public void loadAd() {
		post(new Runnable() {
			public void run() {
				loaded = StandIn.fill;
				if (loaded) {
					listener.onAdLoaded(LoadingAd.this);
				} else {
					listener.onError(LoadingAd.this, AdError.NO_FILL);
				}
			}
		});
	}

	/** Runs on the main thread later, unless the ad was destroyed by then. */
	void post(final Runnable callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					callback.run();
				}
			}
		});
	}

	public void destroy() {
		listener = null;
	}
}
