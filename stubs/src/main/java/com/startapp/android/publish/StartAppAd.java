/* Stand-in for the StartApp SDK: no ad network here; the app only creates one, so it does nothing. */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}
}
