package com.torsavex.quiz.knowledge.game.achievments;

/**
 * An Achievement in Achievements Manager.
 * 
 */

class Achievment {

	/**
	 * Whether this is an incremental achievement or a standard achievement.
	 */
	AchievmentType type;

	/**
	 * The ID of this achievement.
	 */
	String id;

}
