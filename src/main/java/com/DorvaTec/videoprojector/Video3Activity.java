/*
 * Runs a second video-screen activity that shows a Facebook banner and a Facebook interstitial,
 * which it displays immediately on load. A failed Facebook interstitial leads onError to request
 * an AdMob interstitial, which is shown from its own load callback. Tapping the play area hides
 * the prompt and starts a nature frame animation set as the image background. The Facebook ad
 * objects are made in onCreate and destroyed in onDestroy.
 */
package com.DorvaTec.videoprojector;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Video3Activity extends Activity implements InterstitialAdListener {
	
	ImageView imageff3;
	
	public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	
	/**
	 * Only this interstitial registers this activity as listener, so every callback below concerns
	 * it.
	 */
	private com.facebook.ads.InterstitialAd interstitialAd_fb;
	
	/**
	 * Stays null until the first Facebook interstitial error.
	 */
	private InterstitialAd interAdmob;
	AdRequest adrequest;
	
	AdView adViewFB; 															//FB Bannner
	RelativeLayout rel_play3;
	AnimationDrawable nature_anim;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video3);
		// The interstitial request starts before the views are wired; its outcome arrives later
		// through onAdLoaded or onError.
		loadInterstitialAdFB();
		
		adViewFB = new AdView(this, Video3Activity.bannerIDFB,AdSize.BANNER_HEIGHT_50);
		LinearLayout bannerLinearLayout = (LinearLayout) findViewById(R.id.layout_fb);
		bannerLinearLayout.addView(adViewFB);
		adViewFB.loadAd();
		
		//Show plays the video and get the attention of the users bye create the animation
		rel_play3 = (RelativeLayout) findViewById(R.id.relplay3_id);
		imageff3 = (ImageView)findViewById(R.id.imageView33f);
		final TextView clicktext3 = (TextView) findViewById(R.id.clicktextid_3);
		
		imageff3.setBackgroundResource(R.drawable.nature_image);
		// Fails with ClassCastException if nature_image is not an animation-list, since
		// getBackground returns whatever drawable the resource inflates to.
		nature_anim=(AnimationDrawable) imageff3.getBackground();
		
		rel_play3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// INVISIBLE keeps the prompt's layout space, so the other views stay put when it
				// disappears.
				clicktext3.setVisibility(View.INVISIBLE);
				nature_anim.start();
			}
		});
	}
	
	private void loadInterstitialAdFB(){
		interstitialAd_fb = new com.facebook.ads.InterstitialAd(getApplicationContext(), Video3Activity.innerstialIDFB);
		interstitialAd_fb.setAdListener(this);
		interstitialAd_fb.loadAd();
	}
	
	@Override
	public void onInterstitialDisplayed(Ad arg0) {
		
	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {
		
	}

	/**
	 * Fallback path: this builds an AdMob interstitial from the resource unit ID, attaches a
	 * listener that shows it once loaded, then requests it.
	 */
	@Override
	public void onError(Ad arg0, AdError arg1) {
		
		// Prepare the Interstitial Ad with adMob
		interAdmob = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interAdmob.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id_projector));
		
		// Request for Ads
		adrequest = new AdRequest.Builder().build();
		
		// Prepare an Interstitial Ad Listener
		interAdmob.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Call displayInterstitial() function
				displayInterstitial();
			}
			
			/* Code of Display an Interstitial */
			private void displayInterstitial() {
				// if Interstitial Ad is loaded, then show it otherwise return
				if (interAdmob.isLoaded()) {
					// isLoaded is checked on the field, which points at the instance created by
					// the most recent onError.
					interAdmob.show();
				}
			}
		});

		interAdmob.loadAd(adrequest);
	}
	
	@Override
	public void onAdLoaded(Ad arg0) {
		// The ad is shown as soon as it loads, not at a chosen moment.
		interstitialAd_fb.show();
	}
	
	@Override
	protected void onDestroy() {
		// Both ads are released before super.onDestroy, and the null checks cover an onCreate that
		// did not finish.
		if (interstitialAd_fb != null) {
			interstitialAd_fb.destroy();
		}
		if (adViewFB != null) {
			adViewFB.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Clicks need no handling; the empty body satisfies the interface.
	 */
	@Override
	public void onAdClicked(Ad arg0) {
		
	}


}
