package com.torsavex.quiz.knowledge.game.achievments;

import android.content.Context;
import android.util.Log;

import com.torsavex.quiz.knowledge.game.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Utility class for Achievments
 *   
 */
public class AchievmentsUtils {

	/**
	 * Keys of the pending achievement id sets in the "PREFERENCE" file.
	 */
	public static final String ACHIEVEMENTS_UNLOCK = "ACHIEVEMENTS_UNLOCK";
	public static final String ACHIEVEMENTS_INCREMENT = "ACHIEVEMENTS_INCREMENT";

	AchievmentsAdapter achievmentsAdapter;
	Context context;

	/**
	 * AchievmentsUtils constructor. Takes a context and a AchievmentsAdapter.
	 * 
	 * @param context
	 *            - Context
	 * @param achievmentsAdapter
	 *            - AchievmentsAdapter
	 */
	public AchievmentsUtils(Context context, AchievmentsAdapter achievmentsAdapter) {

		this.achievmentsAdapter = achievmentsAdapter;
		this.context = context;

	}

	/**
	 * Sends all pending achievments to the adapter.
	 */
	public void consume() {

		Set<String> unlocks = getUnlocks();

		for (Iterator<String> iterator = unlocks.iterator(); iterator.hasNext();) {
			String unlock = iterator.next();
			achievmentsAdapter.unlock(unlock);
			Log.d("Achievment consume", "Unlock " + unlock);
			iterator.remove();
		}
		setUnlocks(unlocks);

		Set<String> increments = getIncrements();

		for (Iterator<String> iterator = increments.iterator(); iterator.hasNext();) {
			String increment = iterator.next();
			achievmentsAdapter.increment(increment, 1);
			Log.d("Achievment consume", "Increment " + increment);
			iterator.remove();
		}
		setIncrements(increments);
	}

	/**
	 * Put achievments for completing a levels.
	 * 
	 * @param whichLevel
	 *            - int
	 */
	public void levelPassedAchievments(int whichLevel) {
		Set<String> unlocks = getUnlocks();
		Set<String> increments = getIncrements();

		if (whichLevel == 1) {
			unlocks.add(context.getString(R.string.achievement_pass1lev));
			increments.add(context.getString(R.string.achievement_pass5lev));
			increments.add(context.getString(R.string.achievement_pass10lev));
			Log.d("Achievment utils", "Unlock & increment level 1");
		} else if (whichLevel < 5) {
			increments.add(context.getString(R.string.achievement_pass5lev));
			increments.add(context.getString(R.string.achievement_pass10lev));
			Log.d("Achievment utils", "Unlock & increment level < 5");
		} else if (whichLevel < 10) {
			increments.add(context.getString(R.string.achievement_pass10lev));
			Log.d("Achievment utils", "Unlock & increment level < 10");
		}
		setUnlocks(unlocks);
		setIncrements(increments);
	}

	/**
	 * Put achievments for passing specified points.
	 * 
	 * @param pointsOld - int
	 * @param pointsNew - int
	 */
	public void pointsAchievments(int pointsOld, int pointsNew) {
		Set<String> unlocks = getUnlocks();

		if (pointsOld < 100 && pointsNew >= 100) {
			unlocks.add(context.getString(R.string.achievement_100XP));
			Log.d("Achievment utils", "Unlock - passed 100 points");
		}
		if (pointsOld < 300 && pointsNew >= 300) {
			unlocks.add(context.getString(R.string.achievement_300XP));
			Log.d("Achievment utils", "Unlock - passed 300 points");
		}
		if (pointsOld < 500 && pointsNew >= 500) {
			unlocks.add(context.getString(R.string.achievement_500XP));
			Log.d("Achievment utils", "Unlock - passed 500 points");
		}
		setUnlocks(unlocks);

	}

	/**
	 * Put achievments for scoring max points in level.
	 * 
	 * @param whichLevel - int
	 */
	public void maxPointsAchievments(int whichLevel) {
		Set<String> unlocks = getUnlocks();
		if (whichLevel == 1) {
			unlocks.add(context
					.getString(R.string.achievement_max1));
			Log.d("Achievment utils", "Unlock - max points");
		}
		setUnlocks(unlocks);
	}

	/**
	 * Returns an empty set when nothing is queued. The set is a copy: a changed preferences set
	 * stored again would equal the stored one and never reach the file.
	 */
	private Set<String> getIncrements() {
		return new HashSet<String>(context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
				.getStringSet(ACHIEVEMENTS_INCREMENT, new HashSet<String>()));
	}

	private Set<String> getUnlocks() {
		return new HashSet<String>(context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
				.getStringSet(ACHIEVEMENTS_UNLOCK, new HashSet<String>()));
	}

	/**
	 * commit writes synchronously, so the queue is stored before the caller continues.
	 */
	private void setIncrements(Set<String> increments) {
		context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
				.edit().putStringSet(ACHIEVEMENTS_INCREMENT, increments)
				.commit();
	}

	private void setUnlocks(Set<String> unlocks) {
		context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
				.edit().putStringSet(ACHIEVEMENTS_UNLOCK, unlocks).commit();
	}

}
