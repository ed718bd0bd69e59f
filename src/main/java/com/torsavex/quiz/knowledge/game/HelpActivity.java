/*
 * Runs a tap-through tutorial over a copy of the game header, with each tap on the main layout
 * advancing one step. whichHelp selects the step. Each step sets the description text, shows one
 * arrow and highlights one header view, while undoing only what the previous step changed. The
 * last step closes the screen, and it records the tutorial as passed unless the screen was opened
 * in MENU mode.
 */
package com.torsavex.quiz.knowledge.game;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;
import com.torsavex.quiz.knowledge.game.enums.TutorialModesEnum;

import pl.com.melredor.commons.AdParentFragmentActivity;

public class HelpActivity extends AdParentFragmentActivity {
	ImageView arrow;
	ImageView arrow2;
	ImageView arrow3;
	ImageView arrow4;
	ImageView arrow5;
	RelativeLayout main;
	TextView score;
	TextView level;
	TextView questionsNum;
	TextView helpDesc;
	TextView sugestionsNumber;
	TextView pointsToGet;

	/**
	 * Index of the step the next nextHelp call shows. It runs 0 to 6 and is incremented after
	 * every call.
	 */
	int whichHelp = 0;

	String mode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_help);

		mode = getIntent().getExtras().getString("mode");

		main = (RelativeLayout) findViewById(R.id.mainLayout);
		arrow = (ImageView) findViewById(R.id.arrow);
		arrow2 = (ImageView) findViewById(R.id.arrow2);
		arrow3 = (ImageView) findViewById(R.id.arrow3);
		arrow4 = (ImageView) findViewById(R.id.arrow4);
		arrow5 = (ImageView) findViewById(R.id.arrow5);
		helpDesc = (TextView) findViewById(R.id.helpDesc);
		score = (TextView) findViewById(R.id.score);
		sugestionsNumber = (TextView) findViewById(R.id.sugestionsNumber);
		level = (TextView) findViewById(R.id.level);
        pointsToGet = (TextView) findViewById(R.id.pointsToGet);
        questionsNum = (TextView) findViewById(R.id.questionNum);

		// Shows step 0 immediately, so the first tap already moves to step 1.
		nextHelp(getApplicationContext());

		main.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				nextHelp(getApplicationContext());
			}
		});

        isSelfAd = false;
        constructAd();
	}

	private void nextHelp(Context context) {
        // Steps only reset what the step before them changed, for example step 2 hides arrow and
        // shrinks score. Their order therefore has to be kept when steps are added or moved.
        if (whichHelp == 0) {
			helpDesc.setText(R.string.tutorial);
			helpDesc.setTextSize(40);
			arrow.setVisibility(ImageView.INVISIBLE);
			arrow2.setVisibility(ImageView.INVISIBLE);
			arrow3.setVisibility(ImageView.INVISIBLE);
			arrow4.setVisibility(ImageView.INVISIBLE);
			arrow5.setVisibility(ImageView.INVISIBLE);
		} else if (whichHelp == 1) {
			helpDesc.setText(R.string.points_overall);
			helpDesc.setTextSize(22);
			arrow.setVisibility(ImageView.VISIBLE);
			arrow2.setVisibility(ImageView.INVISIBLE);
			arrow3.setVisibility(ImageView.INVISIBLE);
			arrow4.setVisibility(ImageView.INVISIBLE);
			arrow5.setVisibility(ImageView.INVISIBLE);

			makeBigger(score);
		} else if (whichHelp == 2) {
			helpDesc.setText(R.string.level);
			arrow.setVisibility(ImageView.INVISIBLE);
			arrow2.setVisibility(ImageView.VISIBLE);

			makeSmaller(score);
			level.setTextColor(Color.RED);
		} else if (whichHelp == 3) {
			helpDesc.setText(R.string.desc_suggestions);
			arrow2.setVisibility(ImageView.INVISIBLE);
			arrow3.setVisibility(ImageView.VISIBLE);

			level.setTextColor(Color.WHITE);
			makeBigger(sugestionsNumber);
		} else if (whichHelp == 4) {
            helpDesc.setText(R.string.desc_points_to_get);
            arrow3.setVisibility(ImageView.INVISIBLE);
            arrow4.setVisibility(ImageView.VISIBLE);

            makeSmaller(sugestionsNumber);
            makeBigger(pointsToGet);
        } else if (whichHelp == 5) {
            helpDesc.setText(R.string.desc_num_of_question);
            arrow4.setVisibility(ImageView.INVISIBLE);
            arrow5.setVisibility(ImageView.VISIBLE);

            makeSmaller(pointsToGet);
            makeBigger(questionsNum);
        } else if (whichHelp == 6) {
            // Only when mode is not MENU is TUTORIAL_PASSED set to 1. After this step whichHelp
            // becomes 7, and further taps match no branch.
            if (TutorialModesEnum.MENU.toString().equals(mode)) {
                finish();
            } else {
                LevelUtils.setNumericPreferenceNumber(context,
                        PreferencesEnum.TUTORIAL_PASSED.toString(), 1);
                finish();
            }
		}
		++whichHelp;
	}

	/**
	 * The highlight style is 26 in red. makeSmaller restores it to 18 in white.
	 */
	private void makeBigger(TextView t) {
		t.setTextSize(26);
		t.setTextColor(Color.RED);
	}

	private void makeSmaller(TextView t) {
		t.setTextSize(18);
		t.setTextColor(Color.WHITE);
	}
}
