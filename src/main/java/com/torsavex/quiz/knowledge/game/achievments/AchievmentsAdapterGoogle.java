/*
 * Forwards achievement unlocks and increments to Google Play Games through the GoogleApiClient it
 * was given. Calls made while that client is null or not connected are dropped without error.
 */
package com.torsavex.quiz.knowledge.game.achievments;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/**
 * Google Play implementation. 
 * 
 */
public class AchievmentsAdapterGoogle implements AchievmentsAdapter {
	
	GoogleApiClient mGoogleApiClient;
	
	public AchievmentsAdapterGoogle(GoogleApiClient mGoogleApiClient) {
		this.mGoogleApiClient = mGoogleApiClient;		
	}

	@Override
	public void unlock(String achievmentId) {
		// AchievmentsUtils.consume removes each id after this call, so an id consumed while
		// disconnected is lost.
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			Games.Achievements.unlock(mGoogleApiClient, achievmentId);
		}
	}

	@Override
	public void increment(String achievmentId, int howMuch) {
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			Games.Achievements.increment(mGoogleApiClient, achievmentId, howMuch);
		}
	}

}
