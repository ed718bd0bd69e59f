/*
 * Robolectric tests for the tutorial screen. runThrough starts HelpActivity with a mode extra and
 * checks that each tap on the main layout advances the description through six fixed texts. The
 * activity must stay open until the last tap and finish after it. The two tests differ only in the
 * mode and in the tutorial-passed preference expected afterward.
 */
package com.torsavex.quiz.knowledge.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;
import com.torsavex.quiz.knowledge.game.enums.TutorialModesEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private HelpActivity runThrough(String mode) {
		Intent intent = new Intent(context, HelpActivity.class).putExtra("mode", mode);
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
		TextView description = help.findViewById(R.id.helpDesc);
		// This array fixes the order the screen must follow: each tap moves exactly one step, and
		// the sixth tap closes the screen.
		int[] steps = { R.string.tutorial, R.string.points_overall, R.string.level, R.string.desc_suggestions,
				R.string.desc_points_to_get, R.string.desc_num_of_question };
		for (int step : steps) {
			assertEquals(context.getString(step), description.getText().toString());
			assertTrue(!help.isFinishing());
			help.findViewById(R.id.mainLayout).performClick();
		}
		assertTrue(help.isFinishing());
		return help;
	}

	@Test
	public void fromMenuStepsByTapAndCloses() {
		runThrough(TutorialModesEnum.MENU.toString());
		// Opened from the menu, the tutorial leaves the flag at its default 0, while the quiz mode
		// stores 1.
		assertEquals(0, LevelUtils.getNumericPreferenceNumber(context, PreferencesEnum.TUTORIAL_PASSED.toString(), 0));
	}

	@Test
	public void fromQuizStoresTutorialPassed() {
		runThrough(TutorialModesEnum.QUIZ.toString());
		assertEquals(1, LevelUtils.getNumericPreferenceNumber(context, PreferencesEnum.TUTORIAL_PASSED.toString(), 0));
	}
}
