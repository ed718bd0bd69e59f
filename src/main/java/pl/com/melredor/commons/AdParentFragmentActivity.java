/*
 * Same banner-ad and rate-prompt base as the plain activity version, but built on FragmentActivity
 * so fragment-based screens can use it. constructAd needs a layout already set that holds adView,
 * and imagepromo while isSelfAd is true. A loaded ad hides the promo image, a failed load shows
 * it, and a tap on it opens this package's store page. inviteToRate raises a stored visit count
 * and may ask the user to rate.
 */
package pl.com.melredor.commons;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torsavex.quiz.knowledge.game.LevelUtils;

@SuppressLint("Registered")
public class AdParentFragmentActivity extends FragmentActivity {

	public AdView adView;
	public ImageView imagePromo;
	
	/**
	 * Clear this before constructAd to skip the promo image and keep the ad listener from touching
	 * it.
	 */
	public boolean isSelfAd = true;

	public void constructAd() {

		adView = (AdView) this.findViewById(R.id.adView);

		AdListener adListener = new AdListener() {

			@Override
			public void onAdLoaded() {
				Log.e("AD:", "received");
				// The promo image is used only in self-ad mode.
				if (isSelfAd) {
					imagePromo.setVisibility(View.GONE);
				}
			}

			@Override
			public void onAdFailedToLoad(int errorcode) {
				Log.e("AD:", "failed to receive ad (" + errorcode + ")");
				if (isSelfAd) {
					imagePromo.setVisibility(View.VISIBLE);
				}
			}
		};

		adView.setAdListener(adListener);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		if (isSelfAd) {
			// Looked up after the load starts; the listener reads it only when a later callback
			// fires.
			imagePromo = (ImageView) this.findViewById(R.id.imagepromo);
			imagePromo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri
							.parse("http://market.android.com/details?id="
									+ getPackageName()));
					v.getContext().startActivity(i);
				}
			});
		}
	}
	
	
	public void inviteToRate(final Context context) {
		// The count goes up before it is read, so the current visit is included.
		LevelUtils.numericPreferenceNumberUp(context, "visits");
		int visits = LevelUtils.getNumericPreferenceNumber(context,
				"visits", 1);
		int rated = LevelUtils
				.getNumericPreferenceNumber(context, "rated", 0);
		Log.w("Visits/rated: ", String.valueOf(visits) + " | "
				+ String.valueOf(rated));
		// Prompts only on exact counts 3, 5 and 7 while rated is still below 1; a count of 6 shows
		// nothing.
		if ((visits == 3 || visits == 5 || visits == 7) && rated < 1) {
			new AlertDialog.Builder(this)
					.setIcon(R.drawable.ic_launcher)
					.setTitle(R.string.app_name)
					.setMessage(
							R.string.promoteQuestion)
					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Once rated reaches 1, the rated < 1 check fails on every
									// later visit.
									LevelUtils
											.numericPreferenceNumberUp(context,
													"rated");

									Intent i = new Intent(Intent.ACTION_VIEW);
									i.setData(Uri
											.parse("http://market.android.com/details?id="
													+ getPackageName()));
									startActivity(i);
								}
							}).setNegativeButton("Later", null).show();
		}
	}
	
}
