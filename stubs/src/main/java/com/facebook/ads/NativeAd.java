/* Stand-in for the Facebook Audience Network SDK: no ad network here (see StandIn). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeAd extends LoadingAd {
	public static class Image {
	}

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public String getAdTitle() {
		return StandIn.title;
	}

	public String getAdBody() {
		return StandIn.body;
	}

	public String getAdSocialContext() {
		return StandIn.socialContext;
	}

	public String getAdCallToAction() {
		return StandIn.callToAction;
	}

	public Image getAdIcon() {
		return new Image();
	}

	/** No image to download here: the view keeps what its layout gives it. */
	public static void downloadAndDisplayImage(Image image, ImageView view) {
	}

	public void registerViewForInteraction(View view) {
	}
}
