/*
 * Stand-in for Google Play services' ConnectionResult: the stand-in client always connects, so no
 * result here has a resolution.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

public class ConnectionResult {
	private int errorCode;

	public boolean hasResolution() {
		return false;
	}

	public void startResolutionForResult(Activity activity, int requestCode)
			throws IntentSender.SendIntentException {
		throw new IntentSender.SendIntentException("no resolution in the stand-in");
	}

	public int getErrorCode() {
		return errorCode;
	}
}
