/*
 * Stand-in for Google Play Games: signing out ends the client's connection; submitted scores,
 * unlocked and incremented achievements are kept in memory; the intents name what they show.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Games {
	public static final String API = "games";
	public static final String SCOPE_GAMES = "games";

	public static void signOut(GoogleApiClient client) {
		client.disconnect();
	}

	public static final class Leaderboards {
		public static final String SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
		public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
		/** Best score submitted to each leaderboard id. */
		public static final Map<String, Long> scores = new HashMap<String, Long>();

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Long best = scores.get(leaderboardId);
			if (best == null || score > best) {
				scores.put(leaderboardId, score);
			}
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent(SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
		}
	}

	public static final class Achievements {
		public static final String SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
		public static final Set<String> unlocked = new HashSet<String>();
		/** Steps added to each incremental achievement id. */
		public static final Map<String, Integer> steps = new HashMap<String, Integer>();

		public static void unlock(GoogleApiClient client, String achievementId) {
			unlocked.add(achievementId);
		}

		public static void increment(GoogleApiClient client, String achievementId, int numSteps) {
			Integer done = steps.get(achievementId);
			steps.put(achievementId, (done == null ? 0 : done) + numSteps);
		}

		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent(SHOW_ACHIEVEMENTS);
		}
	}
}
