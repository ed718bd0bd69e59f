/*
 * Receives achievement unlocks and increments, each keyed by an achievement id string.
 */
package com.torsavex.quiz.knowledge.game.achievments;

/**
 * Interface for Achievments. 
 * 
 */
public interface AchievmentsAdapter {
	
	void unlock(String achievmentId);
	
	void increment(String achievmentId, int howMuch);

}
