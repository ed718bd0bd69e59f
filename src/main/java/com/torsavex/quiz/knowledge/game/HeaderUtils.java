/*
 * Static helpers that write header values into the given TextViews, reading preferences through
 * the view's own context.
 */
package com.torsavex.quiz.knowledge.game;

import android.widget.TextView;

import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;

public class HeaderUtils {
	/**
	 * Shows "won/lost" from the "wonNumber" and "lostNumber" preferences, each defaulting to 0,
	 * for example "4/2".
	 */
	public static void showMultiResult(TextView multiText) {
		String multiResult = String.valueOf(LevelUtils
				.getNumericPreferenceNumber(multiText.getContext(),
						"wonNumber", 0));
		multiResult = multiResult + "/";
		multiResult = multiResult
				+ String.valueOf(LevelUtils.getNumericPreferenceNumber(
						multiText.getContext(),
						"lostNumber", 0));
		multiText.setText(multiResult);
	}

	/**
	 * A levelToSet of 0 means "use the stored level preference", which defaults to 1. The value
	 * shown is also returned.
	 */
	public static int showLevel(TextView levelText, int levelToSet) {
		int level = levelToSet;
		if (level == 0) {
			level = LevelUtils.getNumericPreferenceNumber(
					levelText.getContext(), PreferencesEnum.LEVEL.toString(),
					1);
		}
		levelText.setText(String.valueOf(level));

		return level;
	}

	public static int showScore(TextView scoreText, DatabaseAdapter myDBAdapter) {
		int score = myDBAdapter.getScore();
		scoreText.setText(String.valueOf(score));

		return score;
	}
}
