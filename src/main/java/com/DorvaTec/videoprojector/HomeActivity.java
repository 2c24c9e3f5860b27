/*
 * Runs the home screen, linking the app's features to its ads. onCreate first requests a Facebook
 * interstitial, whose callbacks land on this activity's own onAdLoaded and onError. It also
 * requests a native ad, whose separate listener either fills the add_native container or loads the
 * AdMob banner instead. It then binds five views: two buttons open MainActivity and MainActivity1,
 * and three images rate the app, share it or open MoreApps. When a network is connected it also
 * launches AdActivity on top; back opens MoreApps, and onDestroy releases both Facebook ads.
 */
package com.DorvaTec.videoprojector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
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
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements InterstitialAdListener so loadInterstitialAdFB can register the activity itself; the
 * native ad uses its own anonymous listener, so the overrides at the end of the class only ever
 * hear from the interstitial.
 */
public class HomeActivity extends Activity implements InterstitialAdListener {
	static ArrayList<HashMap<String, String>> arraylist;
	Intent i3, i4, i5;
	Button anim;
	ImageView more, rate, share;
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	public static final String bannerIDFB = "YOUR_FB_HOME_BANNER_PLACEMENT_ID";
private AdRequest adRequest;
	
      public static final String nativeFBad = "YOUR_FB_NATIVE_PLACEMENT_ID";
    private NativeAd nativeAd;
    private AdChoicesView adChoicesView;
    private RelativeLayout nativeAdContainer;
	Button gallery;
	boolean isInternetPresent;
	private StartAppAd startAppAd = new StartAppAd(this);
	

	JSONObject jsonobject;
	JSONArray jsonarray;

	static String APP_NAME = "appname";
	static String COUNTRY = "appimage";
	static String APP_PACKAGE = "apppackage";
	static String APP_IMAGE = "appimage";
	AdView adViewFB;
	private InterstitialAd interstitialAd_fb;
	private AlphaAnimation buttonClickeffect;
	/**
	 * Scans every network the ConnectivityManager reports and returns true at the first one in the
	 * CONNECTED state. It returns false when the service or its list is null or nothing is
	 * connected; with Wi-Fi connected and mobile disconnected, the loop returns true on the Wi-Fi
	 * entry.
	 */
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null)
				for (int i = 0; i < info.length; i++)
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}

		}
		return false;
	}
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);


        loadInterstitialAdFB();

		  showNativeAd();
		gallery = (Button) findViewById(R.id.button1);
		anim = (Button) findViewById(R.id.button2);
		rate = (ImageView) findViewById(R.id.button3);
		share = (ImageView) findViewById(R.id.button4);
		more = (ImageView) findViewById(R.id.button5);
		// Fades a tapped view from full opacity down to 20%; only the rate and share images start
		// it, while the two buttons and the more image do not.
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		// The result is kept in isInternetPresent, while the check below runs the scan a second
		// time rather than reading the field.
		isInternetPresent = isConnectingToInternet();

		// With a connection, AdActivity opens over the home screen right away; offline, the home
		// screen is shown directly.
		if (isConnectingToInternet()) {
			startActivity(new Intent(HomeActivity.this, AdActivity.class));
			}
	
		gallery.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent in = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(in);

			}

		});
		
		anim.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent in = new Intent(getApplicationContext(),
						MainActivity1.class);
				startActivity(in);

			}
		});
		
		
		rate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				// The store link is built from getPackageName(), so it follows the application id
				// the app is installed under.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
				startActivity(i);
			}
		});
		share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				// Sends plain text through a chooser titled share; the text is the app name, a
				// newline, then the same store link the rate image opens.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/*");
				share.putExtra(Intent.EXTRA_TITLE, "Video Projector");
				share
						.putExtra(
								Intent.EXTRA_TEXT,
								"Real Video Projector"+"\n"+"https://play.google.com/store/apps/details?id="
										+ getPackageName());
				startActivity(Intent.createChooser(share, "share"));
			}
		});
		more.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent moreApps = new Intent(getApplicationContext(),
						MoreApps.class);
				startActivity(moreApps);
			}
		});
	}
	
	
	  /**
	   * Uses the application context and registers this activity as listener, so onAdLoaded shows
	   * the interstitial as soon as it arrives and onError hands over to MobileCore.
	   */
	  private void loadInterstitialAdFB() {
			interstitialAd_fb = new InterstitialAd(getApplicationContext(),
					innerstialIDFB);
			interstitialAd_fb.setAdListener(this);	
			interstitialAd_fb.loadAd();	
		}
		
		/**
		 * Requests one native ad and builds its views only after it loads; a load failure instead
		 * loads the AdMob banner already in the layout as R.id.adView.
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
			            RelativeLayout nativeAdContainer = (RelativeLayout)findViewById(R.id.add_native);
			           
			            // Inflated with the container supplying layout parameters but attachToRoot
			            // false, which is why it is added explicitly on the next line.
			            LinearLayout adView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.gendernative, nativeAdContainer, false);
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
			            NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

			            nativeAdMedia.setNativeAd(nativeAd);
			            // Add adChoices icon
			            if (adChoicesView == null) {
			                adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd);
			                // adChoicesView is a field, so the AdChoices icon is created and
			                // inserted as the first child of the ad view at most once per
			                // activity.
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
		
		
		
		/**
		 * Back does not call super, so the activity is not finished: every press opens MoreApps on
		 * top of the home screen instead.
		 */
		public void onBackPressed() {

						Intent moreApps = new Intent(getApplicationContext(), MoreApps.class);
						startActivity(moreApps);
					
				}
		
		
		
		@Override
		protected void onDestroy() {
			if (interstitialAd_fb != null) {
				interstitialAd_fb.destroy();
			}
			if (nativeAd != null) {
				nativeAd.destroy();
			}
			super.onDestroy();
		}

		@Override
		public void onAdClicked(Ad arg0) {
	       
		}

		@Override
		public void onAdLoaded(Ad arg0) {
	     
	        // Shows the interstitial the moment it finishes loading, with no user action needed.
	        interstitialAd_fb.show();
		}

		@Override
		public void onError(Ad arg0, AdError arg1) {

			// Fall back to a MobileCore interstitial
			MobileCore.init(HomeActivity.this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
			MobileCore.showInterstitial(HomeActivity.this, null);
		}

		@Override
		public void onInterstitialDismissed(Ad arg0) {
		
		}

		@Override
		public void onInterstitialDisplayed(Ad arg0) {
			
		}
		


}
