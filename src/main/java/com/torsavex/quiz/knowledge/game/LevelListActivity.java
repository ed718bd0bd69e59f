/*
 * Shows a list of levels from the database through LevelAdapter, with the current score, level
 * header and number of remaining suggestions above it. Everything is read once in onCreate. The
 * score and level header are filled by HeaderUtils, the suggestions count by LevelUtils, and the
 * row list by DatabaseAdapter.getLevels.
 */
package com.torsavex.quiz.knowledge.game;

import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;
import com.torsavex.quiz.knowledge.game.levelchooser.Level;
import com.torsavex.quiz.knowledge.game.levelchooser.LevelAdapter;

import java.util.ArrayList;

import pl.com.melredor.commons.AdParentFragmentActivity;

public class LevelListActivity extends AdParentFragmentActivity {

	DatabaseAdapter myDBAdapter;
	TextView levelText;
	TextView scoreText;
	TextView sugestionsNum;
	ListView levelList;
	LinearLayout rl;
	int score,level;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_level_list);
		isSelfAd = false;
		constructAd();
		myDBAdapter = new DatabaseAdapter(getApplicationContext());
		rl = (LinearLayout) findViewById(R.id.buttonLayout);
		levelText = (TextView) findViewById(R.id.level);
		scoreText=(TextView) findViewById(R.id.score);
		levelList=(ListView) findViewById(R.id.levelList);
		HeaderUtils.showScore(scoreText, myDBAdapter);
		HeaderUtils.showLevel(levelText,0);
		// Defaults to 1 when the player has never saved a level.
		level=LevelUtils.getNumericPreferenceNumber(getApplicationContext(), PreferencesEnum.LEVEL.toString(), 1);
		// Defaults to 0, so the counter shows no suggestions until one has been stored.
		int suggestions = LevelUtils.getNumericPreferenceNumber(getApplicationContext(), PreferencesEnum.SUGGESTIONS_NUMBER.toString(), 0);
        sugestionsNum = (TextView) findViewById(R.id.sugestionsNumber);
        sugestionsNum.setText(String.valueOf(suggestions));
		// The cast requires getLevels to return an ArrayList instance, otherwise it throws
		// ClassCastException.
		LevelAdapter levelAdapter = new LevelAdapter(this, this, R.layout.rowlevel, (ArrayList<Level>) myDBAdapter.getLevels(getApplicationContext(), ""));
		levelList.setAdapter(levelAdapter);
	}
}
