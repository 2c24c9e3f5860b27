/*
 * Runs a menu screen that opens one of three video screens while showing ads. onCreate requests a
 * Facebook interstitial and wires the text views v1, v2 and v3 to Video1Activity, Video2Activity
 * and Video3Activity. It also requests a native ad, whose own listener renders it into add_native1
 * or, on failure, loads the AdMob banner. The interstitial reports to this activity, which shows
 * it on load or falls back to an AdMob interstitial, and onDestroy releases the Facebook ads it
 * holds.
 */
package com.DorvaTec.videoprojector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Acts as the interstitial listener itself, so the onAdLoaded and onError overrides below handle
 * only the interstitial, never the native ad.
 */
public class MainActivity1 extends Activity implements InterstitialAdListener {
	TextView v1, v2, v3;
	AdView adViewFB;

	private AdRequest adRequest;
	 private com.facebook.ads.InterstitialAd interstitialAd_fb;
	private InterstitialAd interAdmob;
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static final String nativeFBad = "YOUR_FB_NATIVE_PLACEMENT_ID";
   
   
	    AdRequest adrequest;
    private NativeAd nativeAd;
    private AdChoicesView adChoicesView;


    private RelativeLayout nativeAdContainer;
	/**
	 * Called from onCreate; the interstitial reports back to this activity, whose onAdLoaded shows it.
	 */
	private void loadInterstitialAdFB() {
		interstitialAd_fb = new com.facebook.ads.InterstitialAd(getApplicationContext(),
                innerstialIDFB);
		interstitialAd_fb.setAdListener(this);	
		interstitialAd_fb.loadAd();	
	}


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activity1);
		loadInterstitialAdFB();

		v1 = (TextView) findViewById(R.id.button1v);
		v2 = (TextView) findViewById(R.id.button2v);
		v3 = (TextView) findViewById(R.id.button3v);
	
	// Requested after the click targets are found; the ad's views are inflated only later, inside
	// its listener, once the ad has loaded.
	showNativeAd();

		v1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The three listeners differ only in the target activity, each building its intent
				// from the application context.
				Intent inv1 = new Intent(getApplicationContext(),
						Video1Activity.class);
				startActivity(inv1);
			}

		});
		v2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent inv2 = new Intent(getApplicationContext(),
						Video2Activity.class);
				startActivity(inv2);
			}

		});
		v3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent inv3 = new Intent(getApplicationContext(),
						Video3Activity.class);
				startActivity(inv3);
			}

		});



	}
	/**
	 * Follows the same flow as the home screen's native ad but is bound to add_native1 and
	 * inflated from gendernative1; a load error loads the AdMob banner at R.id.adView instead.
	 */
	private void showNativeAd() {
	    nativeAd = new NativeAd(this, nativeFBad);
	    nativeAd.setAdListener(new AdListener() {
	        @Override
	        public void onError(Ad ad, AdError adError) {

	        	// Fall back to the AdMob banner
	        	com.google.android.gms.ads.AdView av;
		    	av=(com.google.android.gms.ads.AdView)findViewById(R.id.adView);
		    	
		    	adRequest = new AdRequest.Builder().build();
		    	av.loadAd(adRequest);
	        }

	        @Override
	        public void onAdLoaded(Ad ad) {
	            // Check the ad being loaded is the one currently in this object
	            if (ad != nativeAd) {
	                return;
	            }
	            // Create native UI using the ad metadata.
	            RelativeLayout nativeAdContainer = (RelativeLayout)findViewById(R.id.add_native1);
	           
	            // Inflated with attachToRoot false so the container only supplies layout
	            // parameters, then added by hand on the next line.
	            LinearLayout adView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.gendernative1, nativeAdContainer, false);
	            nativeAdContainer.addView(adView);
	            ImageView nativeAdIcon = (ImageView) adView.findViewById(R.id.native_ad_icon);
	            TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
	            TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
	            MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
	            TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
	            Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

	            // Setting the Text
	            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
	            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
	            nativeAdTitle.setText(nativeAd.getAdTitle());
	            nativeAdBody.setText(nativeAd.getAdBody());

	            // Downloading and setting the ad icon.
	            NativeAd.Image adIcon = nativeAd.getAdIcon();
	            // The icon is fetched by the SDK helper and set into nativeAdIcon, while the media
	            // view receives the whole ad.
	            NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

	            nativeAdMedia.setNativeAd(nativeAd);
	            // Add adChoices icon
	            if (adChoicesView == null) {
	                adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd);
	                adView.addView(adChoicesView, 0);
	            }

	            // Register the Title and Call to Action to the ad
	            nativeAd.registerViewForInteraction(adView);
	        }

	        @Override
	        public void onAdClicked(Ad ad) {

	        }
	    });

	    // Request an ad
	    nativeAd.loadAd();
	}

	
	
	@Override
	public void onAdClicked(Ad arg0) {
		
	}
	
	@Override
		protected void onDestroy() {

			// The null check covers an activity torn down before its interstitial was made.
			if (interstitialAd_fb != null) {
				interstitialAd_fb.destroy();
			}
			// Each ad is destroyed only if its field is non-null, so teardown works whichever ads
			// were actually created.
			if (adViewFB != null) {
				adViewFB.destroy();
			}
			if (nativeAd != null) {
				nativeAd.destroy();
			}
		
			super.onDestroy();

		}
	@Override
	public void onAdLoaded(Ad arg0) {
     

        // Only the interstitial started in onCreate reports here, so interstitialAd_fb is set.
        interstitialAd_fb.show();
	
	}
	/**
	 * Each Facebook interstitial failure creates a fresh AdMob interstitial from the
	 * string-resource unit id, and its listener shows it once loaded.
	 */
	@Override
	public void onError(Ad arg0, AdError arg1) {

		// Fall back to an AdMob interstitial
		interAdmob = new InterstitialAd(this);
   	 	interAdmob.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id_projector));
   	 	adrequest = new AdRequest.Builder().build();
   	 	interAdmob.setAdListener(new com.google.android.gms.ads.AdListener() {
   	 		@Override
   	 		public void onAdLoaded() {
   	 			displayInterstitial();
   	 		}
   	 		
   	 		// show runs only while isLoaded reports a ready ad.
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
