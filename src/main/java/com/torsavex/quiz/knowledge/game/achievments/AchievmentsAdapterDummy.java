/*
 * Stands in for the Google adapter by showing a short "unlock" or "increment" toast for each call;
 * it ignores the achievement id and amount and sends nothing anywhere.
 */
package com.torsavex.quiz.knowledge.game.achievments;

import android.content.Context;
import android.widget.Toast;

/**
 * Mock Google Play implementation. 
 * 
 */
public class AchievmentsAdapterDummy implements AchievmentsAdapter {
	
	public Context context;
	
	public AchievmentsAdapterDummy(Context context) {
		this.context = context;
	}

	@Override
	public void unlock(String achievmentId) {
		Toast.makeText(context, "unlock", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void increment(String achievmentId, int howMuch) {
		Toast.makeText(context, "increment", Toast.LENGTH_SHORT).show();		
	}

}
