package com.torsavex.quiz.knowledge.game;

import com.torsavex.quiz.knowledge.game.model.Question;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuizUtils {
	/**
	 * Returns four strings with getAnswer1 at a random index from 0 to 3 and the others in order
	 * 2, 3, 4. For example, a position of 1 gives [a2, a1, a3, a4]. Null answers are left out and
	 * the list is filled up with nulls at its end, so a position of 1 with only a2 gives
	 * [a2, a1, null, null].
	 */
	public static List<String> shuffleAnswers(List<Question> elementsToGuess,
			List<Question> allElements, Question elementToGuess) {
		List<String> answersToReturn = new ArrayList<String>();

		List<String> answersToPut = new ArrayList<String>();
		setPreloadedAnswers(elementToGuess, answersToPut);

		int posOfCorrectAnswer = getRandomNumberWithZero(3);
		int j = 0;

		for (int i = 0; i < 4; i++) {
			if (i != posOfCorrectAnswer) {
				answersToReturn.add(j < answersToPut.size() ? answersToPut.get(j) : null);
				j++;
			} else {

				answersToReturn.add(elementToGuess.getAnswer1());
			}
		}

		return answersToReturn;
	}

	/**
	 * Null answers are skipped, so the list can hold fewer than three entries.
	 */
	private static void setPreloadedAnswers(Question elementToGuess, List<String> answersToPut) {

		if(elementToGuess.getAnswer2() != null){
			answersToPut.add(elementToGuess.getAnswer2());
		}
		if(elementToGuess.getAnswer3() != null){
			answersToPut.add(elementToGuess.getAnswer3());
		}
		if(elementToGuess.getAnswer4() != null){
			answersToPut.add(elementToGuess.getAnswer4());
		}
	}

	/**
	 * Picks from the first guessListSize entries, retrying recursively until the name differs and
	 * is not already taken. Each retry adds a stack frame.
	 */
	private static Car getElementAndExclude(List<Car> elements, int guessListSize,
			List<String> answersToPut, String name) {

		Car randomCar = elements.get(getRandomNumberWithZero(guessListSize - 1));

		if (randomCar.getName().equals(name) || answersToPut.contains(randomCar.getName())) {
			randomCar = getElementAndExclude(elements, guessListSize, answersToPut, name);
		}
		return randomCar;
	}




	/**
	 * Returns 0 to x inclusive; x must be 0 or more.
	 */
	public static int getRandomNumberWithZero(int x) {
		Random rand = new Random();
		return rand.nextInt(x + 1);
	}

	/**
	 * Returns 1 to i-1, and 1 also absorbs the 0 draw. With i=4, 1 comes up 2/4 of the time, while
	 * 2 and 3 each come up 1/4. When i=1, the result is always 1.
	 */
	public static int getRandomNumber(int i) {
		Random rand = new Random();
		int n = rand.nextInt(i);
		if (n == 0) {
			n = 1;
		}
		return n;
	}

}
