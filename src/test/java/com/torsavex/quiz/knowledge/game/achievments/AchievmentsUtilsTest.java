/*
 * Tests AchievmentsUtils under Robolectric by queueing achievements, calling consume() and
 * checking what reaches the Games stub's static in-memory sets of unlocked ids and incremented
 * steps. Each test builds the utils over a Google adapter, and the client is connected first
 * unless the test checks the signed-out case. Because that stub state is static and shared, setUp
 * clears it and is also called by hand before each loop case. The queue kept between consume()
 * calls is read from the preferences file on disk.
 */
package com.torsavex.quiz.knowledge.game.achievments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.torsavex.quiz.knowledge.game.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class AchievmentsUtilsTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private GoogleApiClient client;

	@Before
	public void setUp() {
		// These collections are static in the Games stub, so without clearing they would carry
		// results from one test or loop case into the next.
		Games.Achievements.unlocked.clear();
		Games.Achievements.steps.clear();
		client = new GoogleApiClient.Builder(context).build();
	}

	private AchievmentsUtils signedIn() {
		client.connect();
		// connect() only posts the connection to the main looper, so idling it runs onConnected
		// and makes isConnected() true before the utils are built.
		shadowOf(Looper.getMainLooper()).idle();
		return new AchievmentsUtils(context, new AchievmentsAdapterGoogle(client));
	}

	private Set<String> ids(int... names) {
		Set<String> ids = new HashSet<String>();
		for (int name : names) {
			// The stub records achievement ids as strings, so resource ids are turned into their
			// text before comparing.
			ids.add(context.getString(name));
		}
		return ids;
	}

	/** The queue as the preferences file on disk holds it, which is what a restarted app reads. */
	private String storedQueue() throws IOException {
		return new String(Files.readAllBytes(new File(context.getDataDir(), "shared_prefs/PREFERENCE.xml").toPath()));
	}

	@Test
	public void queuedAchievementsReachPlayGamesWhenSignedIn() throws IOException {
		AchievmentsUtils utils = signedIn();
		utils.levelPassedAchievments(1);
		utils.maxPointsAchievments(1);
		// Wrapping the id in > and < matches it only as a whole XML element value, not as part of
		// a longer id.
		assertTrue(storedQueue().contains(">" + context.getString(R.string.achievement_max1) + "<"));
		utils.consume();
		assertFalse(storedQueue().contains(">" + context.getString(R.string.achievement_pass1lev) + "<"));
		assertFalse(storedQueue().contains(">" + context.getString(R.string.achievement_pass5lev) + "<"));
		assertEquals(ids(R.string.achievement_pass1lev, R.string.achievement_max1), Games.Achievements.unlocked);
		// pass5lev is incremental, so level 1 adds one step to it instead of unlocking it.
		assertEquals(Integer.valueOf(1), Games.Achievements.steps.get(context.getString(R.string.achievement_pass5lev)));

		// The queue is emptied, so a second consume sends nothing again.
		utils.consume();
		assertEquals(Integer.valueOf(1), Games.Achievements.steps.get(context.getString(R.string.achievement_pass10lev)));
	}

	@Test
	public void pointsAchievementsUnlockWhenAThresholdIsCrossed() {
		// Each case is {points before, points after, expected unlocked id or 0 for none}. For
		// example, 299 to 310 crosses only 300, while 100 to 299 and 500 to 900 cross none of 100,
		// 300 or 500.
		int[][] cases = { { 99, 100, R.string.achievement_100XP }, { 299, 310, R.string.achievement_300XP },
				{ 480, 500, R.string.achievement_500XP }, { 100, 299, 0 }, { 500, 900, 0 } };
		for (int[] points : cases) {
			// @Before runs once per test method, so it is called here to reset the stub state and
			// get a fresh, unconnected client for each case.
			setUp();
			AchievmentsUtils utils = signedIn();
			utils.pointsAchievments(points[0], points[1]);
			utils.consume();
			assertEquals(points[0] + "->" + points[1], points[2] == 0 ? ids() : ids(points[2]), Games.Achievements.unlocked);
		}
		// This uses the client from the last loop case, whose stub state was reset, and 0 to 600
		// crosses all three thresholds at once.
		AchievmentsUtils utils = signedIn();
		utils.pointsAchievments(0, 600);
		utils.consume();
		assertEquals(ids(R.string.achievement_100XP, R.string.achievement_300XP, R.string.achievement_500XP),
				Games.Achievements.unlocked);
	}

	@Test
	public void levelAchievementsDependOnTheLevelPassed() {
		// Maps each level passed to the incremental ids expected to receive steps. Level 4 steps
		// both pass5lev and pass10lev, while level 10 steps neither.
		Map<Integer, Set<String>> increments = new TreeMap<Integer, Set<String>>();
		increments.put(4, ids(R.string.achievement_pass5lev, R.string.achievement_pass10lev));
		increments.put(5, ids(R.string.achievement_pass10lev));
		increments.put(9, ids(R.string.achievement_pass10lev));
		increments.put(10, ids());
		for (Map.Entry<Integer, Set<String>> level : increments.entrySet()) {
			setUp();
			AchievmentsUtils utils = signedIn();
			utils.levelPassedAchievments(level.getKey());
			utils.maxPointsAchievments(level.getKey());
			utils.consume();
			assertEquals("level " + level.getKey(), level.getValue(), Games.Achievements.steps.keySet());
			assertTrue(Games.Achievements.unlocked.isEmpty());
		}
	}

	@Test
	public void signedOutAchievementsAreDroppedAndDummyShowsToasts() {
		// This client was never connected, so consume() sends nothing and both stub collections
		// stay empty.
		AchievmentsUtils utils = new AchievmentsUtils(context, new AchievmentsAdapterGoogle(client));
		utils.levelPassedAchievments(1);
		utils.consume();
		assertTrue(Games.Achievements.unlocked.isEmpty());
		assertTrue(Games.Achievements.steps.isEmpty());

		// The dummy adapter needs no client and reports through a toast, whose latest text the
		// test expects to be "unlock".
		AchievmentsUtils dummy = new AchievmentsUtils(context, new AchievmentsAdapterDummy(context));
		dummy.pointsAchievments(0, 100);
		dummy.consume();
		assertEquals("unlock", ShadowToast.getTextOfLatestToast());
	}
}
