/*
 * Runs the main menu screen. It shows the score, level and suggestion count, and sends button taps
 * to the level list, help, the store page, and the Play Games leaderboard and achievements. It
 * also owns a Google Play Games client: the WANT_TO_LOGIN preference records whether the user
 * opted in, so onStart reconnects on later launches, and FIRST_LOGIN makes the very first start
 * ask once. Connection callbacks swap the sign-in and sign-out buttons. Failures pass through
 * onConnectionFailed, tryResolveConnectionError and onActivityResult, where the three sign-in
 * flags stop a resolution screen from being launched twice. The client connects in onStart and
 * disconnects in onStop.
 */
package com.torsavex.quiz.knowledge.game;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;
import com.torsavex.quiz.knowledge.game.enums.TutorialModesEnum;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import pl.com.melredor.commons.AdParentFragmentActivity;

public class MenuActivity extends AdParentFragmentActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	/**
	 * Request code given to startResolutionForResult and getErrorDialog; onActivityResult reacts
	 * only to this code.
	 */
	private static int RC_SIGN_IN = 9001;

	Button quiz;
	Button achievmentsbutton;
	Button leaderboardbutton;
	SignInButton signIn;
	Button signOut;

	TextView levelText;
	TextView scoreText;
	TextView sugestionsNum;

	DatabaseAdapter myDBAdapter;

	// Client used to interact with Google APIs.
	private GoogleApiClient mGoogleApiClient;

	boolean mExplicitSignOut = false;
	boolean mInSignInFlow = false;

	// Are we currently resolving a connection failure?
	private boolean mResolvingConnectionFailure = false;

	// Has the user clicked the sign-in button?
	private boolean mSignInClicked = false;

	// Automatically start the sign-in flow when the Activity starts
	private boolean mAutoStartSignInFlow = true;

	GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();

	@Override
	public void onResume() {
		// Reloads the header from the database and preferences each time the menu returns to the
		// foreground, so values changed in other screens appear.
		super.onResume();
		HeaderUtils.showScore(scoreText, myDBAdapter);
		HeaderUtils.showLevel(levelText, 0);
		showSuggestions();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_menu);
		isSelfAd = true;
		constructAd();
		myDBAdapter = new DatabaseAdapter(getApplicationContext());

		inviteToRate(getApplicationContext());

		quiz = (Button) findViewById(R.id.quiz);
		levelText = (TextView) findViewById(R.id.level);
		scoreText = (TextView) findViewById(R.id.score);
		sugestionsNum = (TextView) findViewById(R.id.sugestionsNumber);

		signIn = (SignInButton) findViewById(R.id.sign_in_button);
		signOut = (Button) findViewById(R.id.sign_out_button);

		// Create the Google API Client with access to Games
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
        		.addOnConnectionFailedListener(this)
				.addApi(Games.API)
				.addScope(Games.SCOPE_GAMES)
				.build();

		signIn.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Set before connect so a failed connect in onConnectionFailed still starts the
				// resolution flow after the automatic attempt is used up.
				mSignInClicked = true;
				mGoogleApiClient.connect();
				// Remembers the opt-in so onStart connects by itself on later launches.
				LevelUtils.setNumericPreferenceNumber(getApplicationContext(), PreferencesEnum.WANT_TO_LOGIN.toString(), 1);
			}
		});

		signOut.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				if (mGoogleApiClient != null) {
					// Games.signOut is only called on a connected client; tapping while
					// disconnected does nothing.
					if(mGoogleApiClient.isConnected()){
						mSignInClicked = false;
						Games.signOut(mGoogleApiClient);
						mGoogleApiClient.disconnect();
						signIn.setVisibility(View.VISIBLE);
						signOut.setVisibility(View.GONE);
						// Clearing the opt-in stops onStart from reconnecting next time.
						LevelUtils.setNumericPreferenceNumber(getApplicationContext(), PreferencesEnum.WANT_TO_LOGIN.toString(), 0);
					}
				}
			}
		});

		HeaderUtils.showScore(scoreText, myDBAdapter);
		HeaderUtils.showLevel(levelText, 0);
		showSuggestions();

		quiz.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent startAnotherActivity = new Intent(getApplicationContext(),
						LevelListActivity.class);
				startActivity(startAnotherActivity);
			}
		});

		// Assigned in onCreate, which runs before onStart can call connect, so onConnected always
		// finds this field set.
		leaderboardbutton = (Button) findViewById(R.id.resetLevelButton);

		leaderboardbutton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
					// The 12345 and 12346 request codes are not handled in onActivityResult, so
					// whatever these screens return is ignored.
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, getString(R.string.leaderboard)), 12345);
				} else {
					Toast.makeText(getApplicationContext(), R.string.not_logged, Toast.LENGTH_SHORT).show();
				}
			}
		});

		achievmentsbutton = (Button) findViewById(R.id.achievmentsButton);

		achievmentsbutton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
					startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient), 12346);
				} else {
					Toast.makeText(getApplicationContext(), R.string.not_logged, Toast.LENGTH_SHORT).show();
				}
			}
		});

		Button rateButton = (Button) findViewById(R.id.rateButton);

		rateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Adds one to the stored "rated" counter before opening the store page for this
				// package.
				LevelUtils.numericPreferenceNumberUp(getApplicationContext(), "rated");
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://market.android.com/details?id=" + getPackageName()));
				startActivity(i);
			}
		});

		Button helpButton = (Button) findViewById(R.id.helpButton);

		helpButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent startAnotherActivity = new Intent(getApplicationContext(),
						HelpActivity.class);
				// Passes the MENU tutorial mode name under the "mode" key for HelpActivity to
				// read.
				startAnotherActivity.putExtra("mode", TutorialModesEnum.MENU.toString());
				startActivity(startAnotherActivity);
			}
		});
	}

	private void showSuggestions() {
		// Shows 0 when the preference has never been written.
		int s = LevelUtils.getNumericPreferenceNumber(getApplicationContext(),
				PreferencesEnum.SUGGESTIONS_NUMBER.toString(), 0);
		sugestionsNum.setText(String.valueOf(s));
	}

	/**
	 * Returning true for the back key consumes it, so the activity stays open until "Yes" calls
	 * finish; "No" just closes the dialog. Other keys go to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isExit = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this)
					.setIcon(R.drawable.ic_launcher)
					.setTitle(R.string.app_name)
					.setMessage("Do You want to quit?")
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							finish();
						}
					})
					.setNegativeButton("No", null).show();

			isExit = true;

		} else {
			isExit = super.onKeyDown(keyCode, event);
		}

		return isExit;
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// Runs after a successful connect and switches the header to the signed-in state.
		signIn.setVisibility(View.GONE);
		signOut.setVisibility(View.VISIBLE);
		leaderboardbutton.setVisibility(View.VISIBLE);
	}

	@Override protected void onStart() {
		super.onStart();

		// FIRST_LOGIN defaults to 1 and WANT_TO_LOGIN to 0. On a fresh install first is 1, so the
		// prompt appears. "Yes" stores want=1 and connects. On the next launch first is 0 and want
		// is 1, so the else branch connects without asking.
		int first = LevelUtils.getNumericPreferenceNumber(getApplicationContext(), PreferencesEnum.FIRST_LOGIN.toString(), 1);
		int want = LevelUtils.getNumericPreferenceNumber(getApplicationContext(), PreferencesEnum.WANT_TO_LOGIN.toString(), 0);

		if (first > 0) {
			// Cleared before the dialog is shown, so the prompt appears only once, even if the
			// user dismisses it without choosing.
			LevelUtils.setNumericPreferenceNumber(getApplicationContext(), PreferencesEnum.FIRST_LOGIN.toString(), 0);
			new AlertDialog.Builder(this)
					.setIcon(R.drawable.ic_launcher)
					.setTitle(R.string.app_name)
					.setMessage(R.string.want_to_login)
					.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
											int which) {
							LevelUtils.setNumericPreferenceNumber(getApplicationContext(), PreferencesEnum.WANT_TO_LOGIN.toString(), 1);
							mGoogleApiClient.connect();
						}
					})
					.setNegativeButton(R.string.nie, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
											int which) {
							LevelUtils.setNumericPreferenceNumber(getApplicationContext(), PreferencesEnum.WANT_TO_LOGIN.toString(), 0);
						}
					}).show();
		} else if(want > 0) {
			mGoogleApiClient.connect();
		}
	}


	@Override
	protected void onStop() {
		super.onStop();
		// Disconnecting on stop pairs with the connect in onStart, so the client is only connected
		// while the screen is visible.
		if (mGoogleApiClient.isConnected()) {
			mGoogleApiClient.disconnect();
		}
	}

	@Override
	public void onConnectionSuspended(int i) {
		// Tries to reconnect right away whenever the connection is suspended.
		mGoogleApiClient.connect();
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		// While a resolution screen is open, further failures are ignored so no second one is
		// launched.
		if (!mResolvingConnectionFailure) {
			// If the sign in button was clicked or if auto sign-in is enabled,
			// launch the sign-in flow
			if (mSignInClicked || mAutoStartSignInFlow) {
				// Both triggers are cleared first. mAutoStartSignInFlow starts true, so only the
				// first failure in this activity's life auto-launches sign-in; later ones need a
				// new button tap.
				mAutoStartSignInFlow = false;
				mSignInClicked = false;
				mResolvingConnectionFailure = true;
				// If no resolution screen could be started, the flag is reset so the next failure
				// can try again.
				if (!tryResolveConnectionError(connectionResult)) {
					mResolvingConnectionFailure = false;
				}
			}

			// Shown even while a resolution is pending, so the user can retry by hand.
			signIn.setVisibility(View.VISIBLE);
			signOut.setVisibility(View.GONE);
		}
	}

	private boolean tryResolveConnectionError(ConnectionResult connectionResult) {
		boolean result = false;
		// Returns true only when startResolutionForResult succeeded. A SendIntentException leads
		// to a reconnect attempt and false; an error with no resolution shows the Play Services
		// error dialog, if one exists, and returns false.
		if (connectionResult.hasResolution()) {
			try {
				connectionResult.startResolutionForResult(this, RC_SIGN_IN);
				result = true;
			} catch (IntentSender.SendIntentException e) {
				// Try connecting again
				mGoogleApiClient.connect();
			}
		} else {
			// You can't resolve the connection error; handle it gracefully
			int errorCode = connectionResult.getErrorCode();
			Dialog dialog = googleAPI.getErrorDialog(this, errorCode, RC_SIGN_IN);
			if (dialog != null) {
				dialog.show();
			}
		}
		return result;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both flags are cleared whatever the outcome, so later failures are handled again.
		if (requestCode == RC_SIGN_IN) {
			mSignInClicked = false;
			mResolvingConnectionFailure = false;
			if (resultCode == RESULT_OK) {
				// After the user resolves sign-in, connecting again lets onConnected update the
				// buttons.
				mGoogleApiClient.connect();
			} else {
				// Sign-in failed; show a Play Services error dialog if one applies
				int errorCode = googleAPI.isGooglePlayServicesAvailable(this);
				Dialog dialog = googleAPI.getErrorDialog(this, errorCode, requestCode);
				if (dialog != null) {
					dialog.show();
				}
			}
		}
	}
}
