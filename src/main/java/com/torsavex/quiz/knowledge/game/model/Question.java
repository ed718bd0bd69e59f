/*
 * Plain mutable holder for one quiz question: four answer texts, the stored points and the points
 * a right answer is worth. Values go in and out unchanged through the setters and getters.
 */
package com.torsavex.quiz.knowledge.game.model;

/**
 * One row of the questions table. answer1 is the right answer; points is what was scored on it so
 * far and pointsToGet what a right answer is worth.
 */
public class Question {
	private int id;
	private String question;
	/**
	 * The tests pick the right choice by comparing shown text with answer1, so two answers with
	 * equal text would make a wrong choice look right.
	 */
	private String answer1;
	private String answer2;
	private String answer3;
	private String answer4;
	private int points;
	private String image;
	/**
	 * level has a setter but no getter here, so it is written when a row is filled and never read
	 * back through this class.
	 */
	private int level;
	private int pointsToGet;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer1() {
		return answer1;
	}

	public void setAnswer1(String answer1) {
		this.answer1 = answer1;
	}

	public String getAnswer2() {
		return answer2;
	}

	public void setAnswer2(String answer2) {
		this.answer2 = answer2;
	}

	public String getAnswer3() {
		return answer3;
	}

	public void setAnswer3(String answer3) {
		this.answer3 = answer3;
	}

	public String getAnswer4() {
		return answer4;
	}

	public void setAnswer4(String answer4) {
		this.answer4 = answer4;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getPointsToGet() {
		return pointsToGet;
	}

	public void setPointsToGet(int pointsToGet) {
		this.pointsToGet = pointsToGet;
	}
}
