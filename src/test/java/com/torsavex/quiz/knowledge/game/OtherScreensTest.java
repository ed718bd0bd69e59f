/*
 * Robolectric tests for the info screen, the car-card screen in its garage, bestCar and playCards
 * modes, the level picker's buttons and bonus gate, and the promoted-apps list. start builds an
 * activity with an optional mode extra and idles the main looper. assertStarted checks the class
 * and mode extra of the next started activity. The card tests depend on the shipped cars2.db
 * holding four cards in a fixed order, and preferences and the database persist across starts
 * within one test.
 */
package com.torsavex.quiz.knowledge.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pl.com.melredor.commons.autopromote.ApplicationsPromoteListActivity;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private <T extends Activity> T start(Class<T> type, String mode) {
		Intent intent = new Intent(context, type);
		// A null mode sends no extra at all, so the activity sees no mode extra.
		if (mode != null) {
			intent.putExtra("mode", mode);
		}
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void assertStarted(Activity from, Class<?> type, String mode) {
		// getNextStartedActivity consumes the intent, so repeated calls check started activities
		// one after another.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), started.getComponent().getClassName());
		assertEquals(mode, started.getStringExtra("mode"));
	}

	@Test
	public void infoScreenShowsItsTextAndRoutesOk() {
		InfoActivity maxLevel = start(InfoActivity.class, "maxLevel");
		assertEquals(context.getString(R.string.maxLevel), text(maxLevel, R.id.infoContent));
		maxLevel.findViewById(R.id.ok).performClick();
		// maxLevel, won and lose all return to the menu with no mode. playCards starts another
		// card game, and author starts nothing and only finishes.
		assertStarted(maxLevel, MenuActivity.class, null);
		assertTrue(maxLevel.isFinishing());

		for (String mode : new String[] { "won", "lose" }) {
			InfoActivity info = start(InfoActivity.class, mode);
			info.findViewById(R.id.ok).performClick();
			assertStarted(info, MenuActivity.class, null);
		}

		InfoActivity playCards = start(InfoActivity.class, "playCards");
		playCards.findViewById(R.id.ok).performClick();
		assertStarted(playCards, CardActivity.class, "playCards");

		Intent intent = new Intent(context, InfoActivity.class).putExtra("mode", "author")
				.putExtra("imageauthor", "Jan").putExtra("imagedescription", "A red car");
		InfoActivity author = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
		// The header joins the picture_author text, a colon and a space, and the imageauthor
		// extra.
		assertEquals(context.getString(R.string.picture_author) + ": Jan", text(author, R.id.infoHeader));
		assertEquals("A red car", text(author, R.id.infoContent));
		author.findViewById(R.id.ok).performClick();
		assertEquals(null, shadowOf(author).getNextStartedActivity());
		assertTrue(author.isFinishing());
	}

	@Test
	public void garageStepsThroughCardsAndCloses() {
		CardActivity garage = start(CardActivity.class, "garage");
		// Garage opens on the first card and shows speed and acceleration text exactly as stored,
		// so the acceleration keeps its comma as 3,7.
		assertEquals("Ferrari 599", text(garage, R.id.carName));
		assertEquals("330 km/h", text(garage, R.id.speed));
		assertEquals("620", text(garage, R.id.horsePower));
		assertEquals("3,7", text(garage, R.id.acceleration));
		// Three taps on next walk cards two to four. A fourth tap on the last card finishes the
		// screen instead of wrapping around.
		for (String next : new String[] { "BMW M5", "Fiat 131", "Volvo XC60" }) {
			garage.findViewById(R.id.nextButton).performClick();
			assertEquals(next, text(garage, R.id.carName));
		}
		assertFalse(garage.isFinishing());
		garage.findViewById(R.id.nextButton).performClick();
		assertTrue(garage.isFinishing());

		// bestCar mode finishes on its first next.
		CardActivity bestCar = start(CardActivity.class, "bestCar");
		bestCar.findViewById(R.id.nextButton).performClick();
		assertTrue(bestCar.isFinishing());
	}

	@Test
	public void informationShowsTheCardsPictureAuthor() {
		CardActivity cards = start(CardActivity.class, "garage");
		// After one next the second card is showing, so the info icon must send that card's author
		// and description.
		cards.findViewById(R.id.nextButton).performClick();
		cards.findViewById(R.id.informationImage).performClick();
		Intent author = shadowOf(cards).getNextStartedActivity();
		assertEquals("author", author.getStringExtra("mode"));
		assertEquals("Placeholder art", author.getStringExtra("imageauthor"));
		assertEquals("A plain placeholder for the BMW M5 picture.", author.getStringExtra("imagedescription"));
	}

	@Test
	public void cardGameWinsOnNextAndIsLostWithTheLastCard() {
		CardActivity game = start(CardActivity.class, "playCards");
		// A win tap moves to the second card, and the next tap ends the game as won, starting the
		// won info screen and raising wonNumber above 0.
		game.findViewById(R.id.winImage).performClick();
		assertEquals("BMW M5", text(game, R.id.carName));
		game.findViewById(R.id.nextButton).performClick();
		assertStarted(game, InfoActivity.class, "won");
		assertTrue(LevelUtils.getNumericPreferenceNumber(context, "wonNumber", 0) > 0);

		CardActivity lost = start(CardActivity.class, "playCards");
		// Lost taps must show the cards in this order, which differs from the garage order.
		// lostNumber stays 0 until the fourth lost tap, on the last card, ends the game as lost.
		for (String next : new String[] { "Fiat 131", "BMW M5", "Volvo XC60" }) {
			lost.findViewById(R.id.lostImage).performClick();
			assertEquals(next, text(lost, R.id.carName));
		}
		assertEquals(0, LevelUtils.getNumericPreferenceNumber(context, "lostNumber", 0));
		lost.findViewById(R.id.lostImage).performClick();
		assertStarted(lost, InfoActivity.class, "lose");
		assertTrue(lost.isFinishing());
		assertTrue(LevelUtils.getNumericPreferenceNumber(context, "lostNumber", 0) > 0);

		// A missing counter counts as 1, so one won and one lost game read 2/2.
		TextView result = new TextView(context);
		// showMultiResult only writes into the TextView it is given, so a bare view built here is
		// enough.
		HeaderUtils.showMultiResult(result);
		assertEquals("2/2", result.getText().toString());
	}

	@Test
	public void withoutCardsTheScreenSaysSoAndNextCloses() {
		// Constructing the adapter first creates cars2.db, so the direct open below finds the file
		// and its cards table.
		new DatabaseAdapter(context);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getApplicationInfo().dataDir + "/databases/cars2.db",
				null, SQLiteDatabase.OPEN_READWRITE);
		// With the cards table empty, the screen shows its No cars label, and next just finishes
		// without starting anything.
		db.delete("cards", null, null);
		db.close();
		CardActivity cards = start(CardActivity.class, "playCards");
		assertEquals("No cars", text(cards, R.id.carName));
		cards.findViewById(R.id.nextButton).performClick();
		assertTrue(cards.isFinishing());
		assertEquals(null, shadowOf(cards).getNextStartedActivity());
	}

	private Button levelButton(LevelActivity levels, int quiz) {
		// Buttons are the layout's children in quiz order, so quiz n is child n-1.
		return (Button) ((LinearLayout) levels.findViewById(R.id.buttonLayout)).getChildAt(quiz - 1);
	}

	@Test
	public void levelPickerOpensReachedQuizzes() {
		new DatabaseAdapter(context);
		LevelUtils.setNumericPreferenceNumber(context, PreferencesEnum.LEVEL.toString(), 2);
		LevelActivity levels = start(LevelActivity.class, null);
		assertEquals(11, ((LinearLayout) levels.findViewById(R.id.buttonLayout)).getChildCount());
		// With nothing scored, level 1's label reads SCORE 0/45, and 45 matches the pointsMax a
		// full level 1 run reports.
		assertEquals("QUIZ: 1 SCORE: 0/45", levelButton(levels, 1).getText().toString());

		// With LEVEL at 2, quiz 3 is beyond the reached level and only shows a toast. Quiz 2 then
		// opens MainActivity with level 2 as an int extra.
		levelButton(levels, 3).performClick();
		assertEquals(context.getString(R.string.notYetReachedLevel), ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(levels).getNextStartedActivity());

		levelButton(levels, 2).performClick();
		Intent quiz = shadowOf(levels).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), quiz.getComponent().getClassName());
		assertEquals(2, quiz.getIntExtra("level", 0));
	}

	@Test
	public void bonusQuizNeedsOneHundredPointsAndScoreColourFollowsTheScore() {
		DatabaseAdapter database = new DatabaseAdapter(context);
		// Each row holds the points stored on question 1, the expected score colour, and the level
		// the bonus button opens, with 0 meaning none. Traced: 29 is red, 30 turns blue, 99 is
		// green but still short, and 100 opens level 11. These rows only hold if each
		// markAsLearned on the same question replaces its points; summed, 99 would already exceed
		// 100.
		int[][] scores = { { 29, Color.RED, 0 }, { 30, Color.BLUE, 0 }, { 99, Color.GREEN, 0 }, { 100, Color.GREEN, 11 } };
		for (int[] score : scores) {
			database.markAsLearned(1, score[0]);
			LevelActivity levels = start(LevelActivity.class, null);
			assertEquals(score[1], ((TextView) levels.findViewById(R.id.score)).getCurrentTextColor());
			// Reset so a toast left from an earlier round cannot satisfy this round's check.
			ShadowToast.reset();
			levelButton(levels, 11).performClick();
			Intent quiz = shadowOf(levels).getNextStartedActivity();
			if (score[2] == 0) {
				assertEquals(null, quiz);
				assertEquals(context.getString(R.string.notYetReachedBonusLevel), ShadowToast.getTextOfLatestToast());
			} else {
				assertEquals(11, quiz.getIntExtra("level", 0));
			}
		}
	}

	@Test
	public void promotedAppsListOpensTheTappedAppsLink() {
		ApplicationsPromoteListActivity promoted = start(ApplicationsPromoteListActivity.class, null);
		ListView apps = promoted.findViewById(R.id.levelList);
		// The list holds four apps. The test reads the link intent from the application's shadow,
		// not the activity's, so the row's click must start it that way.
		assertEquals(4, apps.getAdapter().getCount());
		android.view.View row = apps.getAdapter().getView(1, null, apps);
		assertEquals("World capitals quiz", ((TextView) row.findViewById(R.id.applicationName)).getText().toString());
		assertEquals("Do You know world capitals ?", ((TextView) row.findViewById(R.id.description)).getText().toString());
		row.findViewById(R.id.levelLayout).performClick();
		Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=pl.world.capitals.quiz", link.getDataString());
	}
}
