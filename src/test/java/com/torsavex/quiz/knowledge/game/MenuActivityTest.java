/*
 * Robolectric tests for the main menu. Each test builds a fresh MenuActivity and drains the main
 * looper, then drives buttons and dialogs and checks started intents, toasts, view visibility and
 * numeric preferences. Preferences and the database carry over between starts within one test, and
 * the first-start, sign-in and rate tests depend on that. The click helpers also idle the looper,
 * so a click's effects are visible before any assertion.
 */
package com.torsavex.quiz.knowledge.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.games.Games;
import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;
import com.torsavex.quiz.knowledge.game.enums.TutorialModesEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
	/**
	 * The self-promo image, the rate button and the rate dialog's positive button must all open
	 * exactly this page.
	 */
	private static final String STORE_PAGE = "http://market.android.com/details?id=com.torsavex.quiz.knowledge.game";

	private final Context context = RuntimeEnvironment.getApplication();

	private MenuActivity start() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// Idling runs work posted during setup, such as the first-start login question, before the
		// test looks for dialogs.
		shadowOf(Looper.getMainLooper()).idle();
		return menu;
	}

	private int preference(String name) {
		// Reads with default 0, so an unset preference and a stored 0 look the same to the
		// assertions.
		return LevelUtils.getNumericPreferenceNumber(context, name, 0);
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean signedIn(MenuActivity menu) {
		// Signed in means both buttons have swapped: sign-out visible and sign-in gone. Either one
		// alone counts as signed out.
		return menu.findViewById(R.id.sign_out_button).getVisibility() == View.VISIBLE
				&& menu.findViewById(R.id.sign_in_button).getVisibility() == View.GONE;
	}

	private static Intent click(MenuActivity menu, int id) {
		menu.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Returns null when the click started nothing, which the signed-out test relies on.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void startShowsHeaderFromDatabase() {
		// Stores 42 points on question 1, so the header score, which comes from the database, must
		// read 42.
		new DatabaseAdapter(context).markAsLearned(1, 42);
		LevelUtils.setNumericPreferenceNumber(context, PreferencesEnum.LEVEL.toString(), 4);
		LevelUtils.setNumericPreferenceNumber(context, PreferencesEnum.SUGGESTIONS_NUMBER.toString(), 7);
		MenuActivity menu = start();
		assertEquals("42", ((TextView) menu.findViewById(R.id.score)).getText().toString());
		assertEquals("4", ((TextView) menu.findViewById(R.id.level)).getText().toString());
		assertEquals("7", ((TextView) menu.findViewById(R.id.sugestionsNumber)).getText().toString());
		System.out.println("MenuActivity started: score " + ((TextView) menu.findViewById(R.id.score)).getText()
				+ ", level " + ((TextView) menu.findViewById(R.id.level)).getText()
				+ ", suggestions " + ((TextView) menu.findViewById(R.id.sugestionsNumber)).getText());
	}

	@Test
	public void noAdServedShowsSelfPromoThatOpensStorePage() {
		MenuActivity menu = start();
		assertEquals(View.VISIBLE, menu.findViewById(R.id.imagepromo).getVisibility());
		assertEquals(STORE_PAGE, click(menu, R.id.imagepromo).getDataString());
	}

	@Test
	public void firstStartAsksOnceAndYesSignsIn() {
		MenuActivity menu = start();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(context.getString(R.string.want_to_login), shadowOf(question).getMessage().toString());
		click(question, AlertDialog.BUTTON_POSITIVE);
		// Yes stores WANT_TO_LOGIN as 1, and later starts read that value to connect without
		// asking.
		assertEquals(1, preference(PreferencesEnum.WANT_TO_LOGIN.toString()));
		assertTrue(signedIn(menu));

		// The later start asks nothing and connects by itself.
		MenuActivity later = start();
		// The same dialog object means the second start showed no new dialog.
		assertSame(question, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(signedIn(later));
	}

	@Test
	public void firstStartNoStaysOfflineOnLaterStarts() {
		start();
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(0, preference(PreferencesEnum.WANT_TO_LOGIN.toString()));
		// No stores 0, and a fresh start afterward stays signed out.
		assertTrue(!signedIn(start()));
	}

	@Test
	public void signInAndOutButtonsKeepTheChoice() {
		MenuActivity menu = start();
		click(menu, R.id.sign_in_button);
		assertTrue(signedIn(menu));
		assertEquals(1, preference(PreferencesEnum.WANT_TO_LOGIN.toString()));

		click(menu, R.id.sign_out_button);
		assertTrue(!signedIn(menu));
		assertEquals(0, preference(PreferencesEnum.WANT_TO_LOGIN.toString()));
	}

	@Test
	public void leaderboardAndAchievementsOpenWhenSignedIn() {
		MenuActivity menu = start();
		click(menu, R.id.sign_in_button);

		// resetLevelButton opens the leaderboard here, and its intent carries the id from the
		// leaderboard string resource.
		Intent leaderboard = click(menu, R.id.resetLevelButton);
		assertEquals(Games.Leaderboards.SHOW_LEADERBOARD, leaderboard.getAction());
		assertEquals(context.getString(R.string.leaderboard),
				leaderboard.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID));
		assertEquals(Games.Achievements.SHOW_ACHIEVEMENTS, click(menu, R.id.achievmentsButton).getAction());
	}

	@Test
	public void leaderboardAndAchievementsToastWhenSignedOut() {
		MenuActivity menu = start();
		for (int button : new int[] { R.id.resetLevelButton, R.id.achievmentsButton }) {
			// Reset so the latest toast belongs to this button's click and not the previous one.
			ShadowToast.reset();
			assertEquals(null, click(menu, button));
			assertEquals(context.getString(R.string.not_logged), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void rateCountsAndOpensStorePage() {
		MenuActivity menu = start();
		Intent store = click(menu, R.id.rateButton);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(STORE_PAGE, store.getDataString());
		// rated is a raw preference name, and any positive value counts as rated.
		assertTrue(preference("rated") > 0);
	}

	@Test
	public void helpOpensTutorialInMenuMode() {
		Intent help = click(start(), R.id.helpButton);
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		assertEquals(TutorialModesEnum.MENU.toString(), help.getStringExtra("mode"));
	}

	@Test
	public void rateInvitationOnVisitsThreeFiveSevenUntilRated() {
		String invitation = context.getString(R.string.promoteQuestion);
		AlertDialog last = null;
		// Each iteration is a new start, so visits rises by one per loop and ends at 7. The
		// invitation must appear on visits 3 and 5 only. Declining on 3 leaves rated at 0, so it
		// returns on 5. Accepting on 5 sets rated and opens the store, so visit 7 asks nothing.
		for (int visit = 1; visit <= 7; visit++) {
			MenuActivity menu = start();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// getLatestAlertDialog keeps returning an old dialog when nothing new was shown, so a
			// dialog counts as asked only if it differs from the previous visit's.
			boolean asked = dialog != last && invitation.equals(shadowOf(dialog).getMessage().toString());
			assertEquals("visit " + visit, visit == 3 || visit == 5, asked);
			if (visit == 3) {
				click(dialog, AlertDialog.BUTTON_NEGATIVE);
				assertEquals(0, preference("rated"));
			} else if (visit == 5) {
				click(dialog, AlertDialog.BUTTON_POSITIVE);
				assertTrue(preference("rated") > 0);
				assertEquals(STORE_PAGE, shadowOf(menu).getNextStartedActivity().getDataString());
			}
			last = dialog;
		}
		assertEquals(7, preference("visits"));
	}

	@Test
	public void backAsksBeforeQuitting() {
		MenuActivity menu = start();
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		// onKeyDown returns true and shows a quit dialog instead of finishing. Its negative button
		// keeps the menu open and its positive button finishes it.
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(before, quit);
		click(quit, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(!menu.isFinishing());

		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}
}
