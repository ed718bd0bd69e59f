package com.torsavex.quiz.knowledge.game.levelchooser;

/**
 * One row of the level table with its progress: score is "answered/total" and points
 * "earned/available", as DatabaseAdapter.mapLevelFields sets them.
 */
public class Level {
	private int level;
	private String levelName;
	private String levelPicture;
	private int howHard;
	private boolean specialLevel;
	private boolean locked;
	private String score;
	private String points;
	private int specialLevelPointsToUnlock;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public String getLevelPicture() {
		return levelPicture;
	}

	public void setLevelPicture(String levelPicture) {
		this.levelPicture = levelPicture;
	}

	public int getHowHard() {
		return howHard;
	}

	public void setHowHard(int howHard) {
		this.howHard = howHard;
	}

	public boolean isSpecialLevel() {
		return specialLevel;
	}

	public void setSpecialLevel(boolean specialLevel) {
		this.specialLevel = specialLevel;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public int getSpecialLevelPointsToUnlock() {
		return specialLevelPointsToUnlock;
	}

	public void setSpecialLevelPointsToUnlock(int specialLevelPointsToUnlock) {
		this.specialLevelPointsToUnlock = specialLevelPointsToUnlock;
	}

	/**
	 * Questions answered right so far: the part of score before the "/".
	 */
	public int getReachedScore() {
		return Integer.parseInt(score.split("/")[0]);
	}

	/**
	 * Points earned so far: the part of points before the "/".
	 */
	public int getReachedPoints() {
		return Integer.parseInt(points.split("/")[0]);
	}

	/**
	 * Points the level's questions are worth together: the part of points after the "/".
	 */
	public int getMaxPoints() {
		return Integer.parseInt(points.split("/")[1]);
	}
}
