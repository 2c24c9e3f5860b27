/*
 * Runs a video-screen activity that shows a Facebook banner and requests a Facebook interstitial,
 * which it shows as soon as it loads. If that interstitial reports an error, onError requests an
 * AdMob interstitial instead and shows it once loaded. Tapping the play area hides the prompt text
 * and starts a frame animation drawn as the image's background. onCreate creates both Facebook ad
 * objects, and onDestroy releases them.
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

@SuppressWarnings("deprecation")
public class Video2Activity extends Activity implements InterstitialAdListener {
	
	ImageView imageff2;
	
	public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	
	/**
	 * Created in loadInterstitialAdFB; its results come back to this activity through the
	 * InterstitialAdListener callbacks below.
	 */
	private com.facebook.ads.InterstitialAd interstitialAd_fb;
	
	/**
	 * Only assigned in onError, so it stays null unless the Facebook interstitial fails.
	 */
	private InterstitialAd interAdmob;
	AdRequest adrequest;
	
	AdView adViewFB; 															//FB Bannner
	RelativeLayout rel_play2;
	AnimationDrawable fish_anim;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video2);
		loadInterstitialAdFB();
		
		// The banner is added to its container before loadAd, so it already has a place in the
		// layout when content arrives.
		adViewFB = new AdView(this, Video2Activity.bannerIDFB,AdSize.BANNER_HEIGHT_50);
		LinearLayout bannerLinearLayout = (LinearLayout) findViewById(R.id.layout4_fb);
		bannerLinearLayout.addView(adViewFB);
		adViewFB.loadAd();
		
		//Show plays the video and get the attention of the users bye create the animation
		rel_play2 = (RelativeLayout) findViewById(R.id.relplay2_id);
		imageff2 = (ImageView)findViewById(R.id.imageView22f);
		final TextView clicktext2 = (TextView) findViewById(R.id.clicktextid_2);
		
		imageff2.setBackgroundResource(R.drawable.fish_image);
		// The cast requires fish_image to be an animation-list drawable; any other drawable type
		// throws ClassCastException here during onCreate.
		fish_anim=(AnimationDrawable) imageff2.getBackground();
		
		rel_play2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// INVISIBLE rather than GONE keeps the prompt's space, so the surrounding layout
				// does not shift on tap.
				clicktext2.setVisibility(View.INVISIBLE);
				fish_anim.start();
			}
		});
	}
	
	private void loadInterstitialAdFB(){
		interstitialAd_fb = new com.facebook.ads.InterstitialAd(getApplicationContext(), Video2Activity.innerstialIDFB);
		interstitialAd_fb.setAdListener(this);
		interstitialAd_fb.loadAd();
	}
	
	@Override
    protected void onDestroy() {
		
		// The null checks cover an onCreate that stopped before the ad objects were assigned.
		if (interstitialAd_fb != null) {
			interstitialAd_fb.destroy();
        }
		if (adViewFB != null) {
			adViewFB.destroy();
        }
		
        super.onDestroy();
    }
	
	/**
	 * Display, dismiss and click events need no action; these empty bodies exist only to satisfy
	 * the listener interface.
	 */
	@Override
	public void onInterstitialDisplayed(Ad arg0) {
		
	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {
		
	}

	/**
	 * Each Facebook error builds a new AdMob interstitial, replacing any previous one in
	 * interAdmob, with its unit ID read from string resources.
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
					interAdmob.show();
				}
			}
		});

		// Loading starts only after the listener is attached, so the loaded event reaches
		// displayInterstitial.
		interAdmob.loadAd(adrequest);

	}
	
	@Override
	public void onAdLoaded(Ad arg0) {
		// The interstitial is shown the moment it loads, over whatever the user is viewing.
		interstitialAd_fb.show();
	}
	
	@Override
	public void onAdClicked(Ad arg0) {
		
	}


}
