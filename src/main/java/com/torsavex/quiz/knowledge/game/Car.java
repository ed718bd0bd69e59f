/*
 * Plain mutable holder for one car card, with a getter and setter per private field and no checks
 * or conversion, so whatever the loader stores is exactly what the card screen later shows.
 */
package com.torsavex.quiz.knowledge.game;

/**
 * One car card of the cards table, as CardActivity shows it. Speed and acceleration are text.
 */
public class Car {
	private String name;
	private String speed;
	private int horsePower;
	private int capacity;
	private String acceleration;
	/**
	 * image names the car's picture; imageAuthor and imageDescription go with it to the author
	 * info screen when the card's information icon is tapped.
	 */
	private String image;
	/**
	 * level is stored as read, and nothing here checks its range or ties it to the level table.
	 */
	private int level;
	private String imageAuthor;
	private String imageDescription;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public int getHorsePower() {
		return horsePower;
	}

	public void setHorsePower(int horsePower) {
		this.horsePower = horsePower;
	}

	public int getCapacity() {
		return capacity;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public String getAcceleration() {
		return acceleration;
	}

	public void setAcceleration(String acceleration) {
		this.acceleration = acceleration;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getImageAuthor() {
		return imageAuthor;
	}

	public void setImageAuthor(String imageAuthor) {
		this.imageAuthor = imageAuthor;
	}

	public String getImageDescription() {
		return imageDescription;
	}

	public void setImageDescription(String imageDescription) {
		this.imageDescription = imageDescription;
	}
}
