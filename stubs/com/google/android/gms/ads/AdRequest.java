/*
 * Stand-in for the Google Mobile Ads request. No ad is ever served for it.
 */
package com.google.android.gms.ads;

public class AdRequest {
	/** The code a failed load reports when no ad was served. */
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
