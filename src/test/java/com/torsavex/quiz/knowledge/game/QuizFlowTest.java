/*
 * Robolectric tests for a whole quiz run: the level list, MainActivity's question loop,
 * SummaryActivity's verdict and rewards, and the DatabaseAdapter and LevelUtils state underneath.
 * setUp opens the database, which on first start also copies the shipped file and sets default
 * preferences. It also clears the Games static records so each test sees only its own scores and
 * achievements. playLevelOne plays level 1 with a chosen number of right answers and returns the
 * summary intent that summary() then opens. summaryIntent builds the same extras by hand for cases
 * a real run cannot reach cheaply.
 */
package com.torsavex.quiz.knowledge.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.games.Games;
import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;
import com.torsavex.quiz.knowledge.game.levelchooser.Level;
import com.torsavex.quiz.knowledge.game.model.Question;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizFlowTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private DatabaseAdapter database;

	@Before
	public void setUp() {
		database = new DatabaseAdapter(context);
		// These are static collections, so scores and achievements would leak between tests
		// without clearing.
		Games.Leaderboards.scores.clear();
		Games.Achievements.unlocked.clear();
		Games.Achievements.steps.clear();
	}

	private int preference(PreferencesEnum name) {
		return LevelUtils.getNumericPreferenceNumber(context, name.toString(), 0);
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private MainActivity quiz(int level) {
		Intent intent = new Intent(context, MainActivity.class).putExtra("level", level);
		MainActivity quiz = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return quiz;
	}

	private static void answer(MainActivity quiz, boolean right) {
		// Clicks the first answer whose text equals answer1 when right is true, or differs from it
		// when false, then returns so exactly one answer is given.
		for (TextView answer : quiz.answersList) {
			if (answer.getText().equals(quiz.carToGuess.getAnswer1()) == right) {
				answer.performClick();
				return;
			}
		}
	}

	/** Plays level 1 with the given number of right answers and returns the summary it opens. */
	private Intent playLevelOne(int right) {
		MainActivity quiz = quiz(1);
		// Level 1 has 25 questions: the first right ones are answered right and the rest wrong,
		// with goOn after each. The 25th goOn finishes the quiz and starts the summary.
		for (int question = 0; question < 25; question++) {
			answer(quiz, question < right);
			quiz.goOn.performClick();
		}
		assertTrue(quiz.isFinishing());
		return shadowOf(quiz).getNextStartedActivity();
	}

	private SummaryActivity summary(Intent intent) {
		SummaryActivity summary = Robolectric.buildActivity(SummaryActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return summary;
	}

	private Intent summaryIntent(int level, int correct, int length, int points, int bestAnswered, int bestPoints) {
		return new Intent(context, SummaryActivity.class).putExtra("level", level).putExtra("levelName", "Level " + level)
				.putExtra("correctAnswers", correct).putExtra("quizLength", length).putExtra("pointsScored", points)
				.putExtra("pointsMax", 250).putExtra("bestAnswered", bestAnswered).putExtra("bestPoints", bestPoints);
	}

	private boolean locked(int level) {
		// getLevels lists levels in order, so level n sits at index n-1.
		return database.getLevels(context, "").get(level - 1).isLocked();
	}

	@Test
	public void levelListShowsRowsAndOpensOnlyOpenLevels() {
		List<Question> questions = database.getCarsFromLevel(1);
		// Gives 21 of level 1's 25 questions one point each, so its row must read 21/25 with
		// progress 21 of 25.
		for (int question = 0; question < 21; question++) {
			database.markAsLearned(questions.get(question).getId(), 1);
		}
		LevelListActivity list = Robolectric.buildActivity(LevelListActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView levels = list.findViewById(R.id.levelList);
		assertEquals(11, levels.getAdapter().getCount());
		assertTrue(levels.getChildCount() > 1);
		assertTrue(levels.getChildAt(0).getHeight() > 0);

		// The row view of level 6 (0/0), reused for level 1.
		View first = levels.getAdapter().getView(0, levels.getAdapter().getView(5, null, levels), levels);
		// Passing a convertView taken from another row checks that getView rebinds every field,
		// including hiding the lock image again for the open level 1.
		assertEquals("Popular cars", ((TextView) first.findViewById(R.id.levelName)).getText().toString());
		assertEquals("21/25", ((TextView) first.findViewById(R.id.points)).getText().toString());
		ProgressBar progress = first.findViewById(R.id.progressBar);
		assertEquals(25, progress.getMax());
		assertEquals(21, progress.getProgress());
		assertEquals(View.GONE, first.findViewById(R.id.lockedImage).getVisibility());

		// Level 2 stays locked while LEVEL is 1, and level 11 is the bonus with its own message.
		// Neither tap starts anything.
		levels.getAdapter().getView(1, null, levels).findViewById(R.id.levelLayout).performClick();
		assertEquals(context.getString(R.string.notYetReachedLevel), ShadowToast.getTextOfLatestToast());
		levels.getAdapter().getView(10, null, levels).findViewById(R.id.levelLayout).performClick();
		assertEquals(context.getString(R.string.notYetReachedBonusLevel), ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(list).getNextStartedActivity());

		first.findViewById(R.id.levelLayout).performClick();
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("level", 0));
	}

	@Test
	public void quizAsksLevelQuestionsAndOpensSummaryWithRunFigures() {
		MainActivity quiz = quiz(1);
		// The counter starts at 1 of the level's 25 questions.
		assertEquals("1/25", text(quiz, R.id.questionNum));
		// A positive height shows the image was laid out, and the caption must be resolved text
		// rather than a resource name.
		assertTrue(quiz.findViewById(R.id.carImage).getHeight() > 0);
		assertFalse(text(quiz, R.id.chooseCaption).startsWith("R."));
		assertTrue(quiz.carToGuess.getAnswer1(), quiz.answersList.stream()
				.anyMatch(answer -> answer.getText().equals(quiz.carToGuess.getAnswer1())));

		Intent summary = playLevelOne(25);
		assertEquals(SummaryActivity.class.getName(), summary.getComponent().getClassName());
		assertEquals(25, summary.getIntExtra("correctAnswers", 0));
		assertEquals(25, summary.getIntExtra("quizLength", 0));
		// All 25 right on a fresh database scores the full 45 points, equal to pointsMax.
		// bestAnswered is 0 because no earlier run exists.
		assertEquals(45, summary.getIntExtra("pointsScored", 0));
		assertEquals(45, summary.getIntExtra("pointsMax", 0));
		assertEquals(0, summary.getIntExtra("bestAnswered", -1));
		assertEquals("Popular cars", summary.getStringExtra("levelName"));
		assertEquals(45, database.getScore());

		Question twoChoice = new Question();
		twoChoice.setAnswer1("Yes");
		twoChoice.setAnswer2("No");
		// With only two answers and no other questions to draw from, shuffleAnswers must still
		// return four entries that include both.
		List<String> answers = QuizUtils.shuffleAnswers(null, new ArrayList<Question>(), twoChoice);
		assertEquals(4, answers.size());
		assertTrue(answers.contains("Yes") && answers.contains("No"));
	}

	@Test
	public void rightAnswerIsStoredAndWrongOneSaysSo() {
		MainActivity quiz = quiz(1);
		Question asked = quiz.carToGuess;
		answer(quiz, true);
		assertEquals(context.getString(R.string.correct), text(quiz, R.id.isOk));
		// The expected text uses the singular string only when the question is worth exactly 1
		// point.
		int points = asked.getPointsToGet();
		String gained = points == 1 ? context.getString(R.string.point_gained) : context.getString(R.string.points_gained);
		assertEquals(points + " " + gained, text(quiz, R.id.pointsGained));
		assertEquals(String.valueOf(points), text(quiz, R.id.score));
		// A right answer writes its points to the database at once, before goOn is tapped.
		assertEquals(points, database.getScore());

		quiz.goOn.performClick();
		answer(quiz, false);
		assertEquals(context.getString(R.string.wrong), text(quiz, R.id.isOk));
		assertEquals(context.getString(R.string.no) + " " + context.getString(R.string.points_gained),
				text(quiz, R.id.pointsGained));
		// The wrong answer leaves the stored score where it was.
		assertEquals(points, database.getScore());
	}

	@Test
	public void pointsGainedTextCountsOnlyNewPoints() {
		// Every level 1 question is first stored at full value, so a right answer adds nothing new
		// and the text says already guessed instead of giving a count.
		for (Question question : database.getCarsFromLevel(1)) {
			database.markAsLearned(question.getId(), question.getPointsToGet());
		}
		MainActivity quiz = quiz(1);
		answer(quiz, true);
		assertEquals(context.getString(R.string.already_guessed), text(quiz, R.id.pointsGained));
	}

	@Test
	public void levelWithoutQuestionsOpensMaxLevelInfo() {
		// Level 5 yields no questions here, so the quiz routes straight to the maxLevel info
		// screen and finishes.
		MainActivity quiz = quiz(5);
		Intent info = shadowOf(quiz).getNextStartedActivity();
		assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
		assertEquals("maxLevel", info.getStringExtra("mode"));
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void suggestionHidesTwoWrongAnswersOncePerQuestion() {
		MainActivity quiz = quiz(1);
		// The first suggestion hides two wrong answers, keeps the right one among the two still
		// visible, and lowers the count from the first-start 3 to 2.
		quiz.sugestions.performClick();
		int visible = 0;
		for (TextView answer : quiz.answersList) {
			if (answer.getVisibility() == View.VISIBLE) {
				visible++;
			} else {
				assertFalse(answer.getText().equals(quiz.carToGuess.getAnswer1()));
			}
		}
		assertEquals(2, visible);
		assertEquals(2, preference(PreferencesEnum.SUGGESTIONS_NUMBER));
		assertEquals("2", text(quiz, R.id.sugestionsNumber));

		// A second tap on the same question only shows a toast, and the count stays 2.
		quiz.sugestions.performClick();
		assertEquals(context.getString(R.string.suggestion_twice), ShadowToast.getTextOfLatestToast());
		assertEquals(2, preference(PreferencesEnum.SUGGESTIONS_NUMBER));

		// With the count forced to 0, a suggestion on the next question is refused with
		// used_suggestions.
		LevelUtils.setNumericPreferenceNumber(context, PreferencesEnum.SUGGESTIONS_NUMBER.toString(), 0);
		answer(quiz, true);
		quiz.goOn.performClick();
		quiz.sugestions.performClick();
		assertEquals(context.getString(R.string.used_suggestions), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void summaryOfFirstPassRaisesLevelAndPushesResults() {
		SummaryActivity summary = summary(playLevelOne(25));
		assertEquals(context.getString(R.string.passed), text(summary, R.id.summaryMessage));
		assertEquals(context.getString(R.string.score_top) + ". ", text(summary, R.id.summaryMessageExtended));
		assertEquals("25 / 25", text(summary, R.id.score));
		assertEquals("45 / 45", text(summary, R.id.points));
		// The first pass raises LEVEL from 1 to 2 and suggestions from 3 to 4. It also unlocks
		// level 2 in the database, posts 45 to the leaderboard and unlocks both achievements.
		assertEquals(2, preference(PreferencesEnum.LEVEL));
		assertEquals(4, preference(PreferencesEnum.SUGGESTIONS_NUMBER));
		assertFalse(locked(2));
		assertEquals(Long.valueOf(45), Games.Leaderboards.scores.get(context.getString(R.string.leaderboard)));
		assertTrue(Games.Achievements.unlocked.contains(context.getString(R.string.achievement_pass1lev)));
		assertTrue(Games.Achievements.unlocked.contains(context.getString(R.string.achievement_max1)));

		summary.findViewById(R.id.backToMenu).performClick();
		assertTrue(summary.isFinishing());
	}

	@Test
	public void summaryPassesWithAtMostFiveMisses() {
		// 20 right out of 25, five misses, still passes; 19 fails, leaving LEVEL at 1 and level 2
		// locked.
		SummaryActivity passed = summary(playLevelOne(20));
		assertEquals(context.getString(R.string.passed), text(passed, R.id.summaryMessage));
		assertEquals(2, preference(PreferencesEnum.LEVEL));

		database.clearScore();
		LevelUtils.clearPreferences(context);
		SummaryActivity failed = summary(playLevelOne(19));
		assertEquals(context.getString(R.string.failed), text(failed, R.id.summaryMessage));
		assertTrue(text(failed, R.id.summaryMessageExtended).endsWith(context.getString(R.string.level_not_passed)));
		assertEquals(1, preference(PreferencesEnum.LEVEL));
		assertTrue(locked(2));
		// After clearPreferences the suggestion count reads 0, not the first-start 3.
		assertEquals("0", text(failed, R.id.sugestionsNumber));
	}

	@Test
	public void summaryComparesWithTheBestRun() {
		// Each run is compared with a best of 10 answered and 100 points: 15 counts as improved, 5
		// as not improved and 10 as the same. None of these runs passes level 2, so every message
		// ends with level_not_passed.
		int[][] runs = { { 15, R.string.score_improved }, { 5, R.string.score_not_improved }, { 10, R.string.score_same } };
		for (int[] run : runs) {
			SummaryActivity summary = summary(summaryIntent(2, run[0], 25, run[0] * 10, 10, 100));
			assertEquals(context.getString(run[1]) + ". " + context.getString(R.string.level_not_passed),
					text(summary, R.id.summaryMessageExtended));
		}
	}

	@Test
	public void onlyTheFirstPassRaisesTheLevel() {
		LevelUtils.setNumericPreferenceNumber(context, PreferencesEnum.LEVEL.toString(), 2);
		// The best run of 20 answered was already a pass, so this pass neither raises LEVEL above
		// 2 nor unlocks level 3.
		summary(summaryIntent(2, 20, 25, 200, 20, 200));
		assertEquals(2, preference(PreferencesEnum.LEVEL));
		assertTrue(locked(3));

		// A failed run before, worth more points than the level has questions.
		summary(summaryIntent(2, 21, 25, 210, 3, 30));
		// The best of 3 answered was a fail, so 21 is the first pass and LEVEL moves to 3.
		assertEquals(3, preference(PreferencesEnum.LEVEL));
		assertFalse(locked(3));
	}

	@Test
	public void specialLevelUnlocksAboveItsPoints() {
		List<Question> questions = database.getCarsFromLevel(1);
		// 100 points on one question makes the total exactly 100. The special level stays locked
		// at that total and opens, with a toast, only after one more point brings it to 101.
		database.markAsLearned(questions.get(0).getId(), 100);
		assertEquals(100, database.getScore());
		summary(summaryIntent(1, 25, 25, 45, 0, 0));
		assertTrue(locked(11));

		database.markAsLearned(questions.get(1).getId(), 1);
		ShadowToast.reset();
		summary(summaryIntent(1, 25, 25, 45, 0, 0));
		assertFalse(locked(11));
		assertEquals(context.getString(R.string.unlocked_sp_level), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void summaryLeaderboardButtonShowsTheScoresLeaderboard() {
		SummaryActivity summary = summary(summaryIntent(2, 1, 25, 10, 0, 0));
		summary.findViewById(R.id.toLeaderboard).performClick();
		Intent leaderboard = shadowOf(summary).getNextStartedActivity();
		assertEquals(context.getString(R.string.leaderboard),
				leaderboard.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID));

		// With WANT_TO_LOGIN at 0 the summary starts signed out, so the same button only shows the
		// not_logged toast.
		LevelUtils.setNumericPreferenceNumber(context, PreferencesEnum.WANT_TO_LOGIN.toString(), 0);
		summary = summary(summaryIntent(2, 1, 25, 10, 0, 0));
		summary.findViewById(R.id.toLeaderboard).performClick();
		assertEquals(context.getString(R.string.not_logged), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firstStartCopiesDatabaseAndResetsPreferences() {
		// setUp already copied cars2.db and set the first-start values LEVEL 1, 3 suggestions and
		// visits 0. Reading visits with default -1 proves it was written.
		assertTrue(new java.io.File(context.getApplicationInfo().dataDir + "/databases/cars2.db").exists());
		assertEquals(1, preference(PreferencesEnum.LEVEL));
		assertEquals(3, preference(PreferencesEnum.SUGGESTIONS_NUMBER));
		assertEquals(0, LevelUtils.getNumericPreferenceNumber(context, "visits", -1));

		LevelUtils.setNumericPreferenceNumber(context, PreferencesEnum.LEVEL.toString(), 4);
		// A second construction keeps existing preferences, so LEVEL stays 4.
		new DatabaseAdapter(context);
		assertEquals(4, preference(PreferencesEnum.LEVEL));

		// A database from an older version is replaced by the shipped one when it is next opened.
		database.markAsLearned(database.getCarsFromLevel(1).get(0).getId(), 2);
		SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getApplicationInfo().dataDir + "/databases/cars2.db",
				null, SQLiteDatabase.OPEN_READWRITE);
		// After the stored version is lowered to 4, the next adapter must drop the 2 points stored
		// just before and restore level 1's 25 questions.
		old.setVersion(4);
		old.close();
		assertEquals(0, new DatabaseAdapter(context).getScore());
		assertEquals(25, database.getCarsFromLevel(1).size());
	}

	@Test
	public void levelToZeroResetsLevelAndProgress() {
		Question question = database.getCarsFromLevel(1).get(0);
		database.markAsLearned(question.getId(), 2);
		database.unlockLevel(2);
		LevelUtils.setNumericPreferenceNumber(context, PreferencesEnum.LEVEL.toString(), 2);

		// levelToZero must put LEVEL back to 1, clear all stored points and relock level 2 while
		// level 1 stays open.
		LevelUtils.levelToZero(context, PreferencesEnum.LEVEL.toString());
		assertEquals(1, preference(PreferencesEnum.LEVEL));
		assertEquals(0, database.getScore());
		List<Level> levels = database.getLevels(context, "");
		assertFalse(levels.get(0).isLocked());
		assertTrue(levels.get(1).isLocked());
	}
}
