/*
 * Shows the result of a finished quiz round from values passed in the launching intent's extras,
 * then applies what that result earns. onCreate fills the score and points labels and picks a
 * message comparing the round with the previous best. When the round counts as passed, it may
 * unlock special levels, raise the stored level and suggestion counters, unlock the next level in
 * the database and queue achievements through AchievmentsUtils. Queued achievements and the stored
 * total score reach Google Play Games only when the GoogleApiClient connects and onConnected runs;
 * onStart connects only when the WANT_TO_LOGIN preference is above zero, and onStop disconnects. A
 * connection failure starts a sign-in resolution flow, one at a time, whose outcome comes back in
 * onActivityResult.
 */
package com.torsavex.quiz.knowledge.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.torsavex.quiz.knowledge.game.achievments.AchievmentsAdapter;
import com.torsavex.quiz.knowledge.game.achievments.AchievmentsAdapterGoogle;
import com.torsavex.quiz.knowledge.game.achievments.AchievmentsUtils;
import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;
import com.torsavex.quiz.knowledge.game.levelchooser.Level;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.util.List;

import pl.com.melredor.commons.AdInterstitialUtility;

/**
 * The activity is both connection and failure callback of its own GoogleApiClient, so the client
 * lifecycle drives score submission and sign-in resolution.
 */
public class SummaryActivity extends Activity implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Request code for sign-in resolution and error dialogs; onActivityResult acts only on results
	 * that carry this code.
	 */
	private static int RC_SIGN_IN = 9001;

	DatabaseAdapter myDBAdapter;
	int correctAnswers = 0;
	int quizLength = 0;

	String quizLevelName;
	int quizLevel;

	int pointsScored;
	int pointsMax;

	String bestScoreFull;
	String bestPointsFull;
	int bestAnswered;
	int bestPoints;

	boolean mExplicitSignOut = false;
	boolean mInSignInFlow = false;

	/**
	 * Set while a resolution intent is on screen, so repeated onConnectionFailed calls do nothing;
	 * cleared when no resolution could start or when the RC_SIGN_IN result arrives.
	 */
	private boolean mResolvingConnectionFailure = false;

	/**
	 * Lets the first connection failure launch sign-in automatically; it is cleared on that
	 * attempt, so later failures resolve only if mSignInClicked is true.
	 */
	private boolean mAutoStartSignInFlow = true;
	private boolean mSignInClicked = false;

	private AchievmentsUtils achievmentsUtils;

	private AchievmentsAdapter achievmentsAdapter;

	private GoogleApiClient mGoogleApiClient;

	GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_summary_new3);

		// The achievement adapter created below keeps this same client and sends only while it is
		// connected; connecting is left to onStart.
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				 .addConnectionCallbacks(this)
		         .addOnConnectionFailedListener(this)
		         .addApi(Games.API).addScope(Games.SCOPE_GAMES)
		        .build();
		
		AdInterstitialUtility adUtil = new AdInterstitialUtility();
		adUtil.prepareInterstitialAd(this);
		adUtil.displayInterstitial();

		myDBAdapter = new DatabaseAdapter(getApplicationContext());

		// Buttons
		Button backToMenu = (Button) findViewById(R.id.backToMenu);
		Button toLeaderboard = (Button) findViewById(R.id.toLeaderboard);

		// TextViews
		TextView summaryMessage = (TextView) findViewById(R.id.summaryMessage);
		TextView summaryMessageExtended = (TextView) findViewById(R.id.summaryMessageExtended);
		TextView levelName = (TextView) findViewById(R.id.levelName);
		TextView score = (TextView) findViewById(R.id.score);
		TextView points = (TextView) findViewById(R.id.points);
		TableRow row = (TableRow) findViewById(R.id.suggestionRow);
		TextView sugestionsNumber = (TextView) findViewById(R.id.sugestionsNumber);

		// ImageView
		ImageView view = (ImageView) findViewById(R.id.carLevelPicture);

		// get extras
		quizLevel = getIntent().getExtras().getInt("level");
		quizLevelName = getIntent().getExtras().getString("levelName");
		quizLength = getIntent().getExtras().getInt("quizLength");
		pointsScored = getIntent().getExtras().getInt("pointsScored");
		pointsMax = getIntent().getExtras().getInt("pointsMax");
		correctAnswers = getIntent().getExtras().getInt("correctAnswers");
		bestScoreFull = getIntent().getExtras().getString("bestScoreFull");
		bestPointsFull = getIntent().getExtras().getString("bestPointsFull");
		// bestAnswered and bestPoints describe the previous best on this level; a bestAnswered of
		// zero means no earlier result and suppresses the comparison message below.
		bestAnswered = getIntent().getExtras().getInt("bestAnswered");
		bestPoints = getIntent().getExtras().getInt("bestPoints");

		// level
		String imageString = getIntent().getExtras().getString("imageString");

		// set components values
		setScoreText(score);
		setPointsText(points);
		levelName.setText(String.valueOf(quizLevelName));
		// Cleared first so the branches below either replace the text or, on failure, append to
		// it.
		summaryMessageExtended.setText("");
  
		// Highest level reached so far, 1 when unset; the achievement rules below use this
		// counter, not the level just played.
		int highestLevel = LevelUtils.getNumericPreferenceNumber(getApplicationContext(),
				PreferencesEnum.LEVEL.toString(), 1);
 
		//initialize utils
		achievmentsAdapter = new AchievmentsAdapterGoogle(mGoogleApiClient);
        // Achievements are only queued in preferences here; they are sent when onConnected calls
        // consume.
        achievmentsUtils = new AchievmentsUtils(getApplicationContext(),achievmentsAdapter);         
		
		//check achievments		
		//maxPoints Level
		if (correctAnswers == 25) {			
			// Exactly 25 correct answers shows the top-score message and queues the max-points
			// achievement, which AchievmentsUtils grants only when highestLevel is 1.
			summaryMessageExtended
					.setText(getText(R.string.score_top) + ". ");			
			achievmentsUtils.maxPointsAchievments(highestLevel);
		}
				
		// Runs only when an earlier result exists and the round was not the 25-answer top score,
		// so it never replaces the top-score message; e.g. bestPoints 40 and pointsScored 55 give
		// the improved message.
		if (bestAnswered > 0 && correctAnswers < 25) {
			if (pointsScored > bestPoints) {
				summaryMessageExtended.setText(getText(R.string.score_improved)
						+ ". ");
			} else if (pointsScored < bestPoints) {
				summaryMessageExtended.setText(getText(R.string.score_not_improved)
						+ ". ");
			} else {
				summaryMessageExtended.setText(getText(R.string.score_same)
						+ ". ");
			}
		}
		
		// check if level is passed
		if (isLevelPassed()) {
			// A pass always runs the special-level check, even when the level was already passed
			// before.
			summaryMessage.setText(R.string.passed);
			summaryMessage.setTextColor(Color.GREEN);
			// check if some specials are unlocked
			// --------------------------------------------------------------
			tryUnlockSpecialLevels(getApplicationContext());
			// --------------------------------------------------------------
			List<Level> levels = myDBAdapter.getLevels(
					getApplicationContext(), "");

				// update level // unlock next level
				if (bestAnswered + 5 < quizLength) {
					
					// Progress rewards apply only when bestAnswered + 5 < quizLength, meaning the
					// previous best had not passed. For example, with quizLength 20 a bestAnswered
					// of 14 earns rewards, while 15 shows 0 suggestions.
					achievmentsUtils.levelPassedAchievments(highestLevel);	
					
					// Each counter rises by one; the achievements above were queued against the
					// value read before this increase.
					LevelUtils.numericPreferenceNumberUp(getApplicationContext(),
							PreferencesEnum.LEVEL.toString());
					LevelUtils.numericPreferenceNumberUp(getApplicationContext(),
							PreferencesEnum.SUGGESTIONS_NUMBER.toString());
					
					//unlock next level if!!! not special
					if (levels.get(quizLevel - 1) != null
							&& !levels.get(quizLevel - 1).isSpecialLevel()) {
						//if next level.. unlock it		
						if(quizLevel < levels.size() && levels.get(quizLevel) != null){
							// quizLevel is 1-based and the list is 0-based, so index quizLevel is
							// the next entry. With quizLevel 3 and ten levels, index 2 is checked
							// and level 4 is unlocked; with quizLevel 10 nothing is unlocked.
							myDBAdapter.unlockLevel(quizLevel + 1);
						}
					}
					// Reports the suggestion bonus granted by the counter increase above.
					sugestionsNumber.setText("1");
				} else {
					sugestionsNumber.setText("0");
				}
		} else {
			summaryMessage.setText(R.string.failed);
			summaryMessage.setTextColor(Color.RED);
			// Appended, so any comparison message set above stays in front of the not-passed text.
			summaryMessageExtended.append(getResources().getString(
					R.string.level_not_passed));
			sugestionsNumber.setText("0");
		}

		backToMenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// finish returns to whichever activity started this summary.
				finish();
			}
		});

		toLeaderboard.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The leaderboard needs a connected client; otherwise a toast tells the player
				// they are not logged in.
				if (mGoogleApiClient != null
						&& mGoogleApiClient
								.isConnected()) {
					startActivityForResult(
							Games.Leaderboards.getLeaderboardIntent(
									mGoogleApiClient,
									getString(R.string.leaderboard)),
							12345);
				} else {
					Toast.makeText(getApplicationContext(),
							R.string.not_logged, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Unlocks every locked special level whose threshold the stored total score strictly exceeds,
	 * showing one toast per level unlocked. A score equal to the threshold does not unlock the
	 * level.
	 */
	private void tryUnlockSpecialLevels(Context context) {
		int score = myDBAdapter.getScore();
		List<Level> specialLevels = myDBAdapter.getLevels(context,
				" WHERE specialLevel=1 and locked=1");
		for (Level l : specialLevels) {
			if (score > l.getSpecialLevelPointsToUnlock()) {
				myDBAdapter.unlockLevel(l.getLevel());
				Toast.makeText(getApplicationContext(),
						R.string.unlocked_sp_level, Toast.LENGTH_SHORT).show();	
			}
		}

	}

	private void setPointsText(TextView points) {
		points.setText(String.valueOf(pointsScored) + " / "
				+ String.valueOf(pointsMax));
	}

	private void setScoreText(TextView score) {
		score.setText(String.valueOf(correctAnswers) + " / "
				+ String.valueOf(quizLength));
	}

	private boolean isLevelPassed() {
		// Passing allows up to five missed questions: 15 of 20 passes (20 >= 20), while 14 of 20
		// fails (19 < 20).
		return correctAnswers + 5 >= quizLength;
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		//push results
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			// Submits the stored total score from the database, not this round's points, on every
			// connection. It then sends any achievements queued in preferences by this or earlier
			// summaries.
			Games.Leaderboards.submitScore(mGoogleApiClient,
					getString(R.string.leaderboard),
					myDBAdapter.getScore());
			
			if(achievmentsUtils != null){
				achievmentsUtils.consume();
			}
		 
		}

	}

	@Override
	protected void onStart() {
		super.onStart();

		// Defaults to 1, so the client connects unless the preference was set to zero or below.
		int wantToLogin = LevelUtils.getNumericPreferenceNumber(getApplicationContext(),
				PreferencesEnum.WANT_TO_LOGIN.toString(), 1);
		
		if(wantToLogin > 0 ){
			mGoogleApiClient.connect();
		}		
	}

	protected void onStop() {
		super.onStop();
		// Only an active client is disconnected; achievements not yet sent stay queued in
		// preferences for the next connection.
		if (mGoogleApiClient.isConnected()) {
			mGoogleApiClient.disconnect();
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// Reconnecting at once leads back to onConnected, which submits the score again.
		mGoogleApiClient.connect();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		if (mResolvingConnectionFailure) {
			// already resolving
			return;
		}

		// if the sign-in button was clicked or if auto sign-in is enabled,
		// launch the sign-in flow
		if (mSignInClicked || mAutoStartSignInFlow) {
			// Both triggers are cleared before trying, so each activity instance makes at most one
			// automatic attempt. The resolving flag blocks re-entry while the attempt is on
			// screen.
			mAutoStartSignInFlow = false;
			mSignInClicked = false;
			mResolvingConnectionFailure = true;

			if (!tryResolveConnectionError(result)) {
				// Cleared again when no resolution intent started, so the check above does not
				// ignore later failures; an error dialog on its own does not keep the flag set.
				mResolvingConnectionFailure = false;
			}
		}
	}

	/**
	 * Returns true only when a resolution intent started. A failed send retries connect, and an
	 * unresolvable error shows the Play services error dialog if one exists; both of these cases
	 * return false.
	 */
	private boolean tryResolveConnectionError(ConnectionResult result) {
		boolean success = false;
		if (result.hasResolution()) {
			try {
				result.startResolutionForResult(this, RC_SIGN_IN);
				success = true;
			} catch (IntentSender.SendIntentException e) {
				mGoogleApiClient.connect();
			}
		} else {
			int errorCode = result.getErrorCode();
			Dialog dialog = googleAPI.getErrorDialog(this, errorCode,
					RC_SIGN_IN);
			if (dialog != null) {
				dialog.show();
			}

		}
		return success;
	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both flags reset whatever the outcome. A successful sign-in reconnects; otherwise the
		// Play services availability error dialog is shown if one exists for the current status.
		if (requestCode == RC_SIGN_IN) {
			mSignInClicked = false;
			mResolvingConnectionFailure = false;
			if (resultCode == RESULT_OK) {
				mGoogleApiClient.connect();
			} else {
				int errorCode = googleAPI.isGooglePlayServicesAvailable(this);
				Dialog dialog = googleAPI.getErrorDialog(this, errorCode, requestCode);
				if (dialog != null) {
					dialog.show();
				}
			}
		}
	}
}
