/*
 * Stand-in for Google Play services' GoogleApiAvailability: services count as present, and no
 * error dialog is ever given.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {
	private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

	public static GoogleApiAvailability getInstance() {
		return INSTANCE;
	}

	/** 0 is success. */
	public int isGooglePlayServicesAvailable(Context context) {
		return 0;
	}

	public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
		return null;
	}
}
