package com.torsavex.quiz.knowledge.game.achievments;

/**
 * What kind of achievement should be unlocked: incremental or standard.
 */
enum AchievmentType {
	/** A standard achievement (on/off). */
	UNLOCK,
	/** An incremental achievement (with a progress bar). */
	INCREMENT
}
