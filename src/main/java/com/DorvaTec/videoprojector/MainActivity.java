/*
 * Lets the user pick a video and play it in a VideoView while showing ads. onCreate requests a
 * Facebook interstitial and adds a Facebook banner to layout2_fb. Tapping the prompt text hides
 * it, reveals the VideoView and starts a picker with request code 1. onActivityResult plays the
 * returned URI, and a failed interstitial falls back to an AdMob one.
 */
package com.DorvaTec.videoprojector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements InterstitialAdListener{
	TextView start;
	AdView adViewFB;
	 private com.facebook.ads.InterstitialAd interstitialAd_fb;
	private InterstitialAd interAdmob;
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";
	private MediaController mc;
	   AdRequest adrequest;
	private static final int REQUEST_TAKE_GALLERY_VIDEO = 0;
	
	VideoView vd;
	private void loadInterstitialAdFB() {
		interstitialAd_fb = new com.facebook.ads.InterstitialAd(getApplicationContext(),
                innerstialIDFB);
		interstitialAd_fb.setAdListener(this);	
		interstitialAd_fb.loadAd();	
	}
	   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		loadInterstitialAdFB();
		adViewFB = new AdView(this, bannerIDFB,
				AdSize.BANNER_HEIGHT_50);

		LinearLayout layout = (LinearLayout) findViewById(R.id.layout2_fb);
		layout.addView(adViewFB);
		adViewFB.loadAd();
		
		start = (TextView)findViewById(R.id.clicktextid);
		
		vd=(VideoView)findViewById(R.id.videoView1);
		start.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// The prompt keeps its space in the layout but is no longer drawn.
				start.setVisibility(View.INVISIBLE);
				
				vd.setVisibility(View.VISIBLE);
				// Request code 1 is the value onActivityResult checks for.
				Intent intent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setType("video/*");
				startActivityForResult(intent, 1);
				
			}
		});
	}
	/**
	 * Only a successful result for request code 1 is handled; a cancelled pick leaves the
	 * VideoView visible but empty.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1){
			if (resultCode == RESULT_OK){
				try {
				// The content URI string is passed as the path; any exception, including a
				// NullPointerException when no data comes back, is printed and playback does not
				// start.
				String path = data.getData().toString();
				vd.setVideoPath(path);
				vd.requestFocus();
				vd.start();
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				
			}
		}
	}
	@Override
	public void onAdClicked(Ad arg0) {
      
	}
	/**
	 * Shows the Facebook interstitial as soon as it loads, over the picker screen.
	 */
	@Override
	public void onAdLoaded(Ad arg0) {
     
        interstitialAd_fb.show();
	}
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
   	 			// show is called only while isLoaded reports a ready ad.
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
	
  /**
   * Both Facebook ads are destroyed before super.onDestroy; the null checks skip any ad that was
   * never created.
   */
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
	
	
	
	
}
