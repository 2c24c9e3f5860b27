/*
 * Runs the first video screen, which plays a frame animation when its area is tapped while showing
 * ads. onCreate requests a Facebook interstitial, adds a Facebook banner to layout5_fb, sets
 * flowers_image as the image's background and keeps it as an AnimationDrawable. Tapping rel_play1
 * hides the hint text and starts that animation. The interstitial shows on load or falls back to
 * AdMob, and onDestroy releases both Facebook ads.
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

public class Video1Activity extends Activity implements InterstitialAdListener
{

	RelativeLayout rel_play1;
	AdRequest adrequest;
	AdView adViewFB;
	 private com.facebook.ads.InterstitialAd interstitialAd_fb;
	private InterstitialAd interAdmob;
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";
	ImageView imageff;
	AnimationDrawable flowers_anim;
    private void loadInterstitialAdFB() {
	interstitialAd_fb = new com.facebook.ads.InterstitialAd(getApplicationContext(),
	                innerstialIDFB);
	interstitialAd_fb.setAdListener(this);	
	interstitialAd_fb.loadAd();	
	}
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video1);
        loadInterstitialAdFB();
     
		adViewFB = new AdView(this, bannerIDFB,
				AdSize.BANNER_HEIGHT_50);

		LinearLayout layout = (LinearLayout) findViewById(R.id.layout5_fb);
		layout.addView(adViewFB);
		adViewFB.loadAd();

    	 rel_play1=(RelativeLayout)findViewById(R.id.relplay1_id);
    	 
    	 imageff=(ImageView)findViewById(R.id.imageView11f);
    	 // Declared final so the anonymous click listener can use it.
    	 final TextView clicktext1=(TextView)findViewById(R.id.clicktextid_1);
    	 // The cast below holds only if flowers_image is an animation-list drawable; any other
    	 // drawable type throws ClassCastException in onCreate.
    	 imageff.setBackgroundResource(R.drawable.flowers_image);
    		
    		// Get the background, which has been compiled to an AnimationDrawable object.
    		flowers_anim = (AnimationDrawable) imageff.getBackground();
    		 rel_play1.setOnClickListener(new View.OnClickListener() {

    			 public void onClick(View v) {
    				 // The hint keeps its space while the animation plays.
    				 clicktext1.setVisibility(View.INVISIBLE);
    				 // start runs the frame sequence of the drawable; the listener sits on the
    				 // whole rel_play1 layout, not just the image.
    				 flowers_anim.start();

    			 }
    		 });

    }



	

	@Override
	protected void onDestroy() {
		if (interstitialAd_fb != null) {
			interstitialAd_fb.destroy();
		}
		if (adViewFB != null) {
			adViewFB.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onAdClicked(Ad arg0) {
		
	}

	/**
	 * Shows the Facebook interstitial the moment it finishes loading.
	 */
	@Override
	public void onAdLoaded(Ad arg0) {


        // Called by the interstitial that onCreate starts.
        interstitialAd_fb.show();
	}

	/**
	 * Replaces a failed Facebook interstitial with an AdMob one, using the same string-resource
	 * unit id as the other screens.
	 */
	@Override
	public void onError(Ad arg0, AdError arg1) {

		// Fall back to an AdMob interstitial
		interAdmob = new InterstitialAd(this);
   	 	interAdmob.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id_projector));
   	 	adrequest = new AdRequest.Builder().build();
   	 	interAdmob.setAdListener(new AdListener() {
   	 		@Override
   	 		public void onAdLoaded() {
   	 			displayInterstitial();
   	 		}
   	 		
   	 		private void displayInterstitial() {
   	 			if (interAdmob.isLoaded()) {
   	 				interAdmob.show();
   	 			}
   	 		}
   	 	});
   	 	interAdmob.loadAd(adrequest);
	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {
		
	}

	@Override
	public void onInterstitialDisplayed(Ad arg0) {
		
	}
}
