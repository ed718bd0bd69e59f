/*
 * Reads and writes integer values in the private SharedPreferences file named "PREFERENCE", which
 * the activities use for level, suggestions and login choices. Each write goes through commit,
 * which saves synchronously before returning. Reset helpers combine preference writes with
 * clearing the score in DatabaseAdapter.
 */
package com.torsavex.quiz.knowledge.game;

import android.content.Context;

import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;

public class LevelUtils {

	/**
	 * Reads with default 1 and then writes one more. For example, an unset key becomes 2 and a
	 * stored 4 becomes 5.
	 */
	public static void numericPreferenceNumberUp(Context context, String preferenceName) {
		int value=getNumericPreferenceNumber(context, preferenceName, 1);
		context.getSharedPreferences("PREFERENCE", context.MODE_PRIVATE).edit().putInt(preferenceName, ++value).commit();
	}
	
	/**
	 * Reads with default 1 and then writes one less, so an unset key becomes 0. Nothing stops the
	 * value from going below zero.
	 */
	public static void numericPreferenceNumberDown(Context context, String preferenceName) {
		int value=getNumericPreferenceNumber(context, preferenceName, 1);
		context.getSharedPreferences("PREFERENCE", context.MODE_PRIVATE).edit().putInt(preferenceName, --value).commit();
	}
	
	public static int getNumericPreferenceNumber(Context context, String preferenceName, int defaultValue){
		return context.getSharedPreferences("PREFERENCE", context.MODE_PRIVATE).getInt(preferenceName, defaultValue);
	}
	
	public static void setNumericPreferenceNumber(Context context, String preferenceName, int val){
		context.getSharedPreferences("PREFERENCE", context.MODE_PRIVATE).edit().putInt(preferenceName, val).commit();
	}
	
	public static void preferenceToZero(Context context, String preferenceName) {
		context.getSharedPreferences("PREFERENCE", context.MODE_PRIVATE).edit().putInt(preferenceName, 1).commit();
	}
	
	/**
	 * Resets the named preference through preferenceToZero and then clears stored scores in the
	 * database.
	 */
	public static void levelToZero(Context context, String preferenceName) {
		LevelUtils.preferenceToZero(context, preferenceName);
		LevelUtils.scoreToZero(context);
	}
	
	public static void scoreToZero(Context context) {
		DatabaseAdapter myDBAdapter=new DatabaseAdapter(context);
		myDBAdapter.clearScore();
	}
	
	/**
	 * Writes the starting values: visits 0, level 1, three suggestions and the tutorial marked as
	 * not passed.
	 */
	public static void clearPreferences(Context context){
		setNumericPreferenceNumber(context, "visits", 0);
		setNumericPreferenceNumber(context, PreferencesEnum.LEVEL.toString(), 1);
		setNumericPreferenceNumber(context, PreferencesEnum.SUGGESTIONS_NUMBER.toString(), 3);
		setNumericPreferenceNumber(context, PreferencesEnum.TUTORIAL_PASSED.toString(), 0);
	}
}
