/* Stand-in for the MobileCore SDK: no ad network here, so it shows nothing and only logs. */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public final class MobileCore {
	public enum LOG_TYPE {
		DEBUG
	}

	public enum AD_UNITS {
		INTERSTITIAL
	}

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
	}

	public static void showInterstitial(Activity activity, Object callback) {
		Log.i("MobileCore", "interstitial requested: no fill");
	}
}
