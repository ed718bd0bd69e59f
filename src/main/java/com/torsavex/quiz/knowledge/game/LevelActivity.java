/*
 * Shows a level picker with the player's total score and eleven generated buttons, one per quiz.
 * onCreate loads the score into the score field through showScore, reads the unlocked level from
 * preferences and hands it to generateButtons. Each unlocked button starts MainActivity with a
 * "level" extra and closes this screen, locked ones only show a toast. The last button is a bonus
 * quiz whose click checks the score field saved by showScore.
 */
package com.torsavex.quiz.knowledge.game;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;

import pl.com.melredor.commons.AdParentActivity;

public class LevelActivity extends AdParentActivity {

	/**
	 * Created once in onCreate and used for the total score and per-level scores.
	 */
	DatabaseAdapter myDBAdapter;
	TextView levelText;
	TextView scoreText;
	LinearLayout rl;
	/**
	 * Total score from the database, written by showScore and read later when the bonus button is
	 * clicked.
	 */
	int score;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_level);
		isSelfAd = false;
		constructAd();
		myDBAdapter = new DatabaseAdapter(getApplicationContext());
		rl = (LinearLayout) findViewById(R.id.buttonLayout);
		levelText = (TextView) findViewById(R.id.level);
		scoreText=(TextView) findViewById(R.id.score);
		// showScore must run before any click so the bonus button tests the loaded score rather
		// than the default 0.
		showScore();
		HeaderUtils.showLevel(levelText,0);
		// When no level is stored yet, 1 is used, so only the first quiz starts unlocked.
		int level=LevelUtils.getNumericPreferenceNumber(getApplicationContext(), PreferencesEnum.LEVEL.toString(), 1);
		generateButtons(level);
	}
	
	/**
	 * Builds buttons for i = 1 to 11: 1 to 10 are normal quizzes unlocked while i <= level, and 11
	 * is the bonus. For example, with level 3, quizzes 1 to 3 open MainActivity and 4 to 10 show
	 * notYetReachedLevel.
	 */
	private void generateButtons(int level){
		for (int i=1; i < 12; i++){
			Button buttonToAdd=new Button(getApplicationContext());
			buttonToAdd.setText("QUIZ: "+i+" SCORE: "+myDBAdapter.getScoreFromLevel(i));
			buttonToAdd.setGravity(Gravity.CENTER_HORIZONTAL);
			buttonToAdd.setTextColor(Color.WHITE);
			buttonToAdd.setTypeface(null, Typeface.BOLD);
			buttonToAdd.setMinWidth(220);
			if (i < 11){
				if (i<=level){
					buttonToAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientbg));
					// A final copy of i is needed because the anonymous listener cannot capture
					// the changing loop variable.
					final int levelToPass=i;
					buttonToAdd.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent startAnotherActivity = new Intent(getApplicationContext(), MainActivity.class);
							startAnotherActivity.putExtra("level", levelToPass);
							startActivity(startAnotherActivity);
							// finish removes this screen, so going back from the quiz does not
							// return here.
							finish();
						}
					});
				}
				else{
					buttonToAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientbgcolor));
					buttonToAdd.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Toast.makeText(getApplicationContext(), R.string.notYetReachedLevel, Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
			else{
				buttonToAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientbgcolor));
				buttonToAdd.setText("CLASSIC CARS QUIZ. SCORE: "+myDBAdapter.getScoreFromLevel(i));
				buttonToAdd.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The bonus opens only at a total score of 100 or more, checked at click
						// time.
						if (score < 100){
							Toast.makeText(getApplicationContext(), R.string.notYetReachedBonusLevel, Toast.LENGTH_SHORT).show();
						}
						else{
							Intent startAnotherActivity = new Intent(getApplicationContext(), MainActivity.class);
							startAnotherActivity.putExtra("level", 11);
							startActivity(startAnotherActivity);
							finish();
						}
					}
				});
			}
			// A new params object is made for each button so every button gets its own 20 px top
			// margin and centred placement.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					params.setMargins(0, 20, 0, 0);
					params.gravity = (Gravity.CENTER_HORIZONTAL);
					rl.setVerticalScrollBarEnabled(true);
					rl.addView(buttonToAdd,params);
		}
	}
	
	/**
	 * Colours the score by range: below 30 red, 30 to 69 blue, 70 and above green. For example, 45
	 * shows blue. Also stores and returns the score.
	 */
	private int showScore(){
		score=myDBAdapter.getScore();
		scoreText.setText(String.valueOf(score));
		if (score<30){
			scoreText.setTextColor(Color.RED);
		}
		else if(score >=30 && score < 70){
			scoreText.setTextColor(Color.BLUE);
		}
		else{
			scoreText.setTextColor(Color.GREEN);
		}
		return score;
	}
}
