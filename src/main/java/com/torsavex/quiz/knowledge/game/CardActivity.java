/*
 * Shows the car cards stored in the database one at a time, and the "mode" extra decides what the
 * buttons do. onCreate loads every card into cars and shows the first one. counter always points
 * one past the card on screen. In playCards mode, the win and lose images step through the deck
 * until a loss empties it. The Next button either finishes, records a win, or walks the deck, and
 * the information image opens InfoActivity with the shown card's picture credit.
 */
package com.torsavex.quiz.knowledge.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pl.com.melredor.commons.AdParentActivity;

public class CardActivity extends AdParentActivity {
	TextView levelText;
	TextView carName;
	TextView speed;
	TextView horsePower;
	TextView capacity;
	TextView acceleration;
	TextView type;
	TextView typeCaption;
	Button nextButton;
	ImageView carImage;
	ImageView winImage;
	ImageView lostImage;
	ImageView informationImage;

	/**
	 * Index of the next card to show. After a card at index i is shown, it becomes i + 1, so the
	 * visible card is at counter - 1.
	 */
	int counter = 0;
	int cardsNumber = 0;
	/**
	 * Read from the intent extras. noCars replaces it with "empty" when the cards table has no
	 * rows.
	 */
	String mode;

	DatabaseAdapter myDBAdapter;
	List<Car> cars;
	Car choosenCar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_card);
        isSelfAd = false;
        constructAd();
		mode = getIntent().getExtras().getString("mode");

		levelText = (TextView) findViewById(R.id.levelTextOnCard);
		carName = (TextView) findViewById(R.id.carName);
		speed = (TextView) findViewById(R.id.speed);
		horsePower = (TextView) findViewById(R.id.horsePower);
		capacity = (TextView) findViewById(R.id.capacity);
		acceleration = (TextView) findViewById(R.id.acceleration);
		type = (TextView) findViewById(R.id.type);
		typeCaption = (TextView) findViewById(R.id.typeCaption);

		nextButton = (Button) findViewById(R.id.nextButton);

		carImage = (ImageView) findViewById(R.id.carImage);
		winImage = (ImageView) findViewById(R.id.winImage);
		lostImage = (ImageView) findViewById(R.id.lostImage);
		informationImage = (ImageView) findViewById(R.id.informationImage);

		// Nothing in this class fills these two views again, so they stay blank for every card.
		type.setText("");
		typeCaption.setText("");

		myDBAdapter = new DatabaseAdapter(getApplicationContext());
		// getCarCards opens and closes the database itself, so no connection stays open for this
		// activity.
		cars = myDBAdapter.getCarCards();
		if (cars.isEmpty()) {
			noCars();
		} else {
			showSingleCar(cars.get(counter));
			counter++;
		}

		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The "empty" mode comes from noCars, where Next is the only control left visible,
				// so it just closes the screen.
				if (mode.equals("bestCar") || mode.equals("empty")) {
					finish();
				} else if (mode.equals("playCards")) {
					// Bumps the "wonNumber" preference, which HeaderUtils.showMultiResult later
					// displays as the left half of "won/lost".
					LevelUtils.numericPreferenceNumberUp(
							getApplicationContext(),
							"wonNumber");

					Intent startAnotherActivity = new Intent(
							getApplicationContext(), InfoActivity.class);
					startAnotherActivity.putExtra("mode", "won");
					startActivity(startAnotherActivity);

					finish();
				} else if (mode.equals("garage")) {
					// Steps through the deck once and then closes. With 3 cards, counter is 1
					// after onCreate, two clicks show indexes 1 and 2, and the third click finds
					// counter equal to 3 and finishes.
					if (counter < cars.size()) {
						showSingleCar(cars.get(counter));
						counter++;
					} else {
						finish();
					}
				}
			}
		});

		winImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Advances and wraps around. With 3 cards and counter at 3, index 0 is shown and
				// counter resets to 1.
				if (counter < cars.size()) {
					showSingleCar(cars.get(counter));
					counter++;
				} else {
					showSingleCar(cars.get(0));
					counter = 1;
				}
			}
		});

		lostImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Removes the card currently on screen, which sits at counter - 1. The shortened
				// list is then read at counter, wrapping to index 0 at its end.
				cars.remove(counter - 1);

				// A loss is recorded only once every card has been removed. It goes to the
				// "lostNumber" preference, and InfoActivity then opens in "lose" mode.
				if (cars.isEmpty()) {
					LevelUtils.numericPreferenceNumberUp(
							getApplicationContext(),
							"lostNumber");

					Intent startAnotherActivity = new Intent(
							getApplicationContext(), InfoActivity.class);
					startAnotherActivity.putExtra("mode", "lose");
					startActivity(startAnotherActivity);

					finish();
				} else if (counter < cars.size()) {
					showSingleCar(cars.get(counter));
					counter++;
				} else {
					showSingleCar(cars.get(0));
					counter = 1;
				}
			}
		});

		informationImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// choosenCar stays null when noCars ran, so the button does nothing until a card
				// has been shown.
				if (choosenCar != null) {
					Intent startAnotherActivity = new Intent(
							getApplicationContext(), InfoActivity.class);
					startAnotherActivity.putExtra("mode", "author");
					startAnotherActivity.putExtra("imageauthor",
							choosenCar.getImageAuthor());
					startAnotherActivity.putExtra("imagedescription",
							choosenCar.getImageDescription());
					startActivity(startAnotherActivity);
				}
			}
		});
	}

	/**
	 * Fills the card with placeholder values and hides the win and lose images. It then switches
	 * mode so Next only closes the activity.
	 */
	private void noCars() {
		levelText.setText("0");
		carName.setText("No cars");
		speed.setText("0");
		horsePower.setText("0");
		capacity.setText("0");
		acceleration.setText("0,0");
		carImage.setImageResource(R.drawable.ic_action_search);

		nextButton.setVisibility(Button.VISIBLE);
		winImage.setVisibility(ImageView.GONE);
		lostImage.setVisibility(ImageView.GONE);

		mode = "empty";
	}

	/**
	 * Remembers the card for the information button. The picture is looked up by its drawable
	 * resource name, and getIdentifier returns 0 when no drawable has that name.
	 */
	private void showSingleCar(Car car) {
		choosenCar = car;

		levelText.setText(String.valueOf(car.getLevel()));
		carName.setText(car.getName());
		speed.setText(car.getSpeed());
		horsePower.setText(String.valueOf(car.getHorsePower()));
		capacity.setText(String.valueOf(car.getCapacity()));
		acceleration.setText(car.getAcceleration());

		int resId = getResources().getIdentifier(car.getImage(), "drawable",
				getPackageName());
		carImage.setImageResource(resId);
	}
}
