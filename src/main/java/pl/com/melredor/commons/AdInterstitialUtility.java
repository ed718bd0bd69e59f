/*
 * Loads one interstitial ad and shows it as soon as loading ends. prepareInterstitialAd must run
 * first because displayInterstitial uses the ad object it creates.
 */
package pl.com.melredor.commons;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdInterstitialUtility {
   
	/**
	 * A string resource id that is resolved to the actual unit id when the ad is created.
	 */
	public static final int AD_UNIT_ID = R.string.admobInterstitialId;
	private InterstitialAd interstitial;
	public void prepareInterstitialAd(final Context context) {
		// Create an ad.
	    interstitial = new InterstitialAd(context);
	    interstitial.setAdUnitId(context.getString(AD_UNIT_ID));

	    // Create ad request.
	    AdRequest adRequest = new AdRequest.Builder().build();

	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
	    
	    // Set the AdListener.
	    interstitial.setAdListener(new AdListener() {
	      @Override
	      public void onAdLoaded() {
	        // Shows the ad right away once it loads, with no waiting for a later call.
	        displayInterstitial();
	      }
	    });
	}

	public void displayInterstitial () {
	      // Show the ad if it's ready.
	      if (interstitial.isLoaded()) {
	        interstitial.show();
	      }
	    }
}
