/*
 * Runs one quiz level. It loads that level's questions from the database, shows each question with
 * four shuffled answers, scores the player's choice and opens SummaryActivity after the last
 * question. The field counter is both the number of answered questions and the index of the next
 * question, so checkAnswer must advance it before the goOn button calls prepareQuestion again.
 * Correct answers update points in the database, then achievements, then a leaderboard submit that
 * only happens while the Games API client is connected. That client connects in onStart and
 * disconnects in onStop, and a failed connection may start a one-time sign-in resolution.
 */
package com.torsavex.quiz.knowledge.game;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torsavex.quiz.knowledge.game.achievments.AchievmentsAdapter;
import com.torsavex.quiz.knowledge.game.achievments.AchievmentsAdapterGoogle;
import com.torsavex.quiz.knowledge.game.achievments.AchievmentsUtils;
import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;
import com.torsavex.quiz.knowledge.game.levelchooser.Level;
import com.torsavex.quiz.knowledge.game.model.Question;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import pl.com.melredor.commons.AdParentFragmentActivity;

public class MainActivity extends AdParentFragmentActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	DatabaseAdapter myDBAdapter;
	ImageView imageToGuess, sugestions;
	TextView levelText, scoreText, answer1, answer2, answer3, answer4,
			isOk, licznik, goOn, pointsToGet, chooseCaption, questionNumber,
			sugestionsNum, pointsToGetLabel, overallPoints, pointsGained;
	LinearLayout checkAnswerPanel;
	TableLayout answerPanel;
	Question carToGuess;
	List<TextView> answersList;
	
	/**
	 * counter counts answered questions, guessed counts correct ones and pointsScored sums points
	 * earned in this session only.
	 */
	int counter = 0, guessed = 0, level, guessListSize, pointsScored = 0;
	List<Question> carsToGuess, allTheCars;
	/**
	 * Limits suggestion use to once per question. prepareQuestion resets it.
	 */
	boolean alreadySuggested = false;
	Level currentLevel;
	
	AchievmentsAdapter achievmentsAdapter;
	AchievmentsUtils achievmentsUtils;
	
	
	/**
     * Request code used to invoke sign in user interactions.
     */
    private static int RC_SIGN_IN = 9001;

    /**
     * Client used to interact with Google APIs.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * mResolvingConnectionFailure stops a second sign-in resolution from starting while one is
     * still in progress.
     */
    boolean mExplicitSignOut = false;
    boolean mInSignInFlow = false;
    private boolean mResolvingConnectionFailure = false;
    /**
     * Allows only one automatic sign-in attempt per activity instance, because onConnectionFailed
     * clears it.
     */
    private boolean mAutoStartSignInFlow = true;
    private boolean mSignInClicked = false;
    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main4);
		isSelfAd = false;
		constructAd();
		
		// Built here but not connected until onStart. The achievement adapter shares this same
		// client.
		mGoogleApiClient = new GoogleApiClient.Builder(this)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .addApi(Games.API)
        .addScope(Games.SCOPE_GAMES)
        .build();
		achievmentsAdapter = new AchievmentsAdapterGoogle(mGoogleApiClient);
		achievmentsUtils = new AchievmentsUtils(getApplicationContext(), achievmentsAdapter);
		levelText = (TextView) findViewById(R.id.level);
		scoreText = (TextView) findViewById(R.id.score);

		// answers
		answer1 = (TextView) findViewById(R.id.answer1);
		answer2 = (TextView) findViewById(R.id.answer2);
		answer3 = (TextView) findViewById(R.id.answer3);
		answer4 = (TextView) findViewById(R.id.answer4);
		answersList = Arrays.asList(answer1, answer2, answer3, answer4);
		
		pointsToGet = (TextView) findViewById(R.id.pointsToGet);
		pointsToGetLabel = (TextView) findViewById(R.id.pointsToGetLabel);
		licznik = (TextView) findViewById(R.id.level);
		chooseCaption = (TextView) findViewById(R.id.chooseCaption);
		questionNumber = (TextView) findViewById(R.id.questionNum);
		overallPoints = (TextView) findViewById(R.id.score);
		answerPanel = (TableLayout) findViewById(R.id.answerPanel);
		checkAnswerPanel = (LinearLayout) findViewById(R.id.checkAnswerPanel);
		goOn = (TextView) findViewById(R.id.goOn);
		isOk = (TextView) findViewById(R.id.isOk);
		sugestions = (ImageView) findViewById(R.id.sugestions);
		int suggestions = LevelUtils.getNumericPreferenceNumber(getApplicationContext(), PreferencesEnum.SUGGESTIONS_NUMBER.toString(), 0);
        sugestionsNum = (TextView) findViewById(R.id.sugestionsNumber);
        sugestionsNum.setText(String.valueOf(suggestions));
        pointsGained = (TextView) findViewById(R.id.pointsGained);
		imageToGuess = (ImageView) findViewById(R.id.carImage);
		myDBAdapter = new DatabaseAdapter(getApplicationContext());
		HeaderUtils.showScore(scoreText, myDBAdapter);
		// Requires the starting intent to carry a "level" extra, otherwise getExtras returns null
		// and this line throws.
		level = HeaderUtils.showLevel(levelText, getIntent().getExtras().getInt("level"));
		List<Level> levels=myDBAdapter.getLevels(getApplicationContext(), "");
		// Levels are numbered from 1 while the list index starts at 0. For example, level 11 reads
		// index 10.
		currentLevel=levels.get(level-1);
		carsToGuess = myDBAdapter.getCarsFromLevel(level);
		// An empty question list sends the player to InfoActivity in "maxLevel" mode and finishes
		// this screen.
		if (carsToGuess.isEmpty()) {
			reachedHighestLevel();
		} else {
			allTheCars = myDBAdapter.getCars();
			guessListSize = carsToGuess.size();
			prepareQuestion();
		}
		answer1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkAnswer(answer1);
			}
		});
		
		answer2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkAnswer(answer2);
			}
		});
		
		answer3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkAnswer(answer3);
			}
		});
		
		answer4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkAnswer(answer4);
			}
		});
		
		sugestions.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				useSuggestion(v.getContext());
			}
		});
		
		sugestionsNum.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				useSuggestion(v.getContext());
			}
		});
		
		goOn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// After the last answer counter equals guessListSize. For example, after the 10th
				// of 10 questions, the summary opens with this session's results and the level's
				// stored best values instead of a new question.
				if(counter >= guessListSize){
					Intent startAnotherActivity = new Intent(getApplicationContext(), SummaryActivity.class);
					startAnotherActivity.putExtra("correctAnswers", guessed);
					startAnotherActivity.putExtra("quizLength", guessListSize);
					startAnotherActivity.putExtra("level", level);
					startAnotherActivity.putExtra("levelName", currentLevel.getLevelName());
					startAnotherActivity.putExtra("pointsScored", pointsScored);
					startAnotherActivity.putExtra("pointsMax", currentLevel.getMaxPoints());
					startAnotherActivity.putExtra("bestAnswered", currentLevel.getReachedScore());
					startAnotherActivity.putExtra("bestPoints",currentLevel.getReachedPoints());
					startAnotherActivity.putExtra("bestScoreFull",currentLevel.getScore());
					startAnotherActivity.putExtra("bestPointsFull",currentLevel.getPoints());
					startAnotherActivity.putExtra("imageString",currentLevel.getLevelPicture());
					startActivity(startAnotherActivity);
					finish();
				}else{
					prepareQuestion();
				}
			}
		});

	}

	/**
	 * Hides two wrong answers, leaving the correct one and one random other. It costs one stored
	 * suggestion and can be used only once per question.
	 */
	private void useSuggestion(Context context){
		int suggestions = LevelUtils.getNumericPreferenceNumber(context, PreferencesEnum.SUGGESTIONS_NUMBER.toString(), 0);
		if(suggestions > 0 && !alreadySuggested){
			alreadySuggested = true;
			int correctAnswer = 0;
			// This local counter is separate from the field counter and only tracks the position
			// of the answer being checked.
			int counter = 0;
			for(TextView answer : answersList){
				// Finds which of the four views shows the correct text. If none matches,
				// correctAnswer stays 0.
				if(answer.getText().equals(carToGuess.getAnswer1())){
					correctAnswer = counter;
					break;
				}
				counter++;
			}
			int second = chooseSecondAnswer(correctAnswer);
			for(int index = 0; index < 4; index++){
				// For example, with the correct answer at 2 and second at 0, views 1 and 3 are
				// hidden.
				if(index != second && index != correctAnswer){
					excludeAnswer(answersList.get(index));
				}
			}
			LevelUtils.numericPreferenceNumberDown(context, PreferencesEnum.SUGGESTIONS_NUMBER.toString());
			sugestionsNum.setText(String.valueOf(LevelUtils.getNumericPreferenceNumber(context, PreferencesEnum.SUGGESTIONS_NUMBER.toString(), 0)));
		}else{
			if(alreadySuggested){
				Toast.makeText(getApplicationContext(), R.string.suggestion_twice, Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(getApplicationContext(), R.string.used_suggestions, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Draws a random index from 0 to 3 and draws again until it differs from correctAnswer, so the
	 * result is always one of the other three indexes.
	 */
	private int chooseSecondAnswer(int correctAnswer){
		int answer = new Random().nextInt(4);
		if(correctAnswer == answer){
			answer = chooseSecondAnswer(correctAnswer);
		}
		return answer;
	}
	
	private void excludeAnswer(TextView textView){
		textView.setClickable(false);
		textView.setVisibility(View.INVISIBLE);
	}

	private void reachedHighestLevel() {
		Intent startAnotherActivity = new Intent(getApplicationContext(),
				InfoActivity.class);
		startAnotherActivity.putExtra("mode", "maxLevel");
		startActivity(startAnotherActivity);
		finish();
	}

	/**
	 * Advances counter first so goOn can tell whether the quiz has ended. The points for this
	 * question are read back from the pointsToGet label set by prepareQuestion.
	 */
	private void checkAnswer(TextView answer) {
		counter++;
		answerPanel.setVisibility(RelativeLayout.GONE);
		checkAnswerPanel.setVisibility(RelativeLayout.VISIBLE);
		int points = Integer.parseInt(pointsToGet.getText().toString());
		if (answer.getText().equals(carToGuess.getAnswer1())) {
			myDBAdapter.markAsLearned(carToGuess.getId(), points);
			int score = HeaderUtils.showScore(scoreText, myDBAdapter);
			showThatAnswerIsCorrect(points);
			guessed++;
			pointsScored += points;
			// score - points is the total before this answer, so achievements can compare old and
			// new totals. For example, 40 after earning 3 passes 37 and 40.
			achievmentsUtils.pointsAchievments(score-points, score);
			submitScores();
		} else {
			showThatAnswerIsNotCorrect();
		}
	}

	private void showThatAnswerIsNotCorrect() {
		isOk.setText(R.string.wrong);
		pointsGained.setText(getResources().getString(R.string.no)+" "+getResources().getString(R.string.points_gained));
	}

	/**
	 * Compares the question's getPoints with the points just earned. For example, 1 old and 3 new
	 * shows "2 points gained", while 3 old and 3 new shows already_guessed.
	 */
	private void showThatAnswerIsCorrect(int pointsNew) {
		isOk.setText(R.string.correct);
		int oldPoints = carToGuess.getPoints();
		String info;
		if(oldPoints < pointsNew){
			int difference = pointsNew-oldPoints;
			if(difference == 1){
				info = String.valueOf(difference)+ " " +getResources().getString(R.string.point_gained);
			}else{
				info = String.valueOf(difference)+ " " +getResources().getString(R.string.points_gained);
			}
		}else{
			info = getResources().getString(R.string.already_guessed);
		}
		pointsGained.setText(info);
	}

	/**
	 * Loads question counter: it finds the image by drawable name, fills all four answer views
	 * from QuizUtils.shuffleAnswers and shows the answer panel again. The answer list must hold at
	 * least four entries.
	 */
	private void prepareQuestion() {
		alreadySuggested = false;
		// Shows a 1-based number. For example, counter 0 with 10 questions shows "1/10".
		questionNumber.setText((counter + 1) + "/" + guessListSize);
		carToGuess = carsToGuess.get(counter);
		int resId = getResources().getIdentifier(carToGuess.getImage(),
				"drawable", getPackageName());
		imageToGuess.setImageResource(resId);
		List<String> answers = QuizUtils.shuffleAnswers(carsToGuess, allTheCars, carToGuess);
		int answerIndex = 0;
		for(TextView answer : answersList){
			prepareButton(answer, answers.get(answerIndex));
			answerIndex++;
		}
		
		chooseCaption.setText(prepareQuestionText(carToGuess));
		pointsToGet.setText(String.valueOf(carToGuess.getPointsToGet()));
		if(carToGuess.getPointsToGet() > 1){
			pointsToGetLabel.setText(R.string.points);
		}else{
			pointsToGetLabel.setText(R.string.point);
		}
		answerPanel.setVisibility(RelativeLayout.VISIBLE);
		checkAnswerPanel.setVisibility(RelativeLayout.GONE);
	}

	// Questions of the form "R.string.name" are resolved from string resources
	private String prepareQuestionText(Question carToGuess) {
		String question = carToGuess.getQuestion();
		if(question.startsWith("R.")){
			String[] parts = question.split("\\.");
			// For "R.string.name", splitting on dots gives parts R, string and name. The third
			// part is looked up as a string resource by name.
			question = getResources().getString(getResources().getIdentifier(parts[2], "string", "com.torsavex.quiz.knowledge.game"));
		}
		return question;
	}
	
	private void prepareButton(TextView textView, String answerText) {
		// Undoes excludeAnswer from a previous suggestion, so all four answers become clickable
		// and visible again.
		textView.setClickable(true);
		textView.setText(answerText);
		textView.setVisibility(View.VISIBLE);
	}
	@Override
    public void onConnected(Bundle connectionHint) {
    	submitScores();
    }
    
    /**
     * Sends the total database score to the leaderboard and then consumes achievement updates,
     * only while the client is connected. It is called after each correct answer and again on
     * connect, so results earned offline are sent later.
     */
    private void submitScores(){
    	if (mGoogleApiClient != null && mGoogleApiClient.isConnected()){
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
        // Defaults to 1, so the client connects on first run unless the player has stored 0.
        int wantToLogin = LevelUtils.getNumericPreferenceNumber(getApplicationContext(), PreferencesEnum.WANT_TO_LOGIN.toString(), 1);
		if(wantToLogin > 0){												//first or want to login... if not then not login
			mGoogleApiClient.connect();
		}
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    	// Disconnects only a connected client, pairing with connect in onStart.
    	if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }
    
    @Override
    public void onConnectionSuspended(int cause) {
        // Attempt to reconnect
        mGoogleApiClient.connect();
    }
    
    /**
     * Starts a resolution only when the sign-in button was clicked or auto sign-in is still
     * allowed. The resolving flag stays set until onActivityResult, unless no resolution could
     * start.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (mResolvingConnectionFailure) {
            // Already resolving
            return;
        }

        // If the sign in button was clicked or if auto sign-in is enabled,
        // launch the sign-in flow
        if (mSignInClicked || mAutoStartSignInFlow) {
            mAutoStartSignInFlow = false;
            mSignInClicked = false;
            mResolvingConnectionFailure = true;

            if (!tryResolveConnectionError(result)) {
                mResolvingConnectionFailure = false;
            }
        }
    }
    
    /**
     * Returns true only when a resolution activity was started. If there is no resolution, a Play
     * services error dialog is shown and false is returned.
     */
    private boolean tryResolveConnectionError(ConnectionResult result){
    	boolean success = false;
    	if (result.hasResolution()) {
    	    // Show the dialog by calling startResolutionForResult()
    	    try {
    	        result.startResolutionForResult(this, RC_SIGN_IN);
    	        success = true;
    	    } catch (IntentSender.SendIntentException e) {
    	        // Try connecting again.
    	        mGoogleApiClient.connect();
    	    }
    	}else{
    		int errorCode = result.getErrorCode();
            Dialog dialog = googleAPI.getErrorDialog(this, errorCode, RC_SIGN_IN);
            if (dialog != null) {
                dialog.show();
            }
    	}
    	return success;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);

        // Handles the return from the sign-in resolution. On RESULT_OK it connects again,
        // otherwise it shows the dialog for the current Play services availability code.
        if (requestCode == RC_SIGN_IN) {
            mSignInClicked = false;
            mResolvingConnectionFailure = false;
            if (resultCode == RESULT_OK) {
                mGoogleApiClient.connect();
            } else {
                int errorCode = googleAPI.isGooglePlayServicesAvailable(this);
                Dialog errorDialog = googleAPI.getErrorDialog(this, errorCode,
                        requestCode);
                if (errorDialog != null) {
                    errorDialog.show();
                }
            }
        }
    }
}
