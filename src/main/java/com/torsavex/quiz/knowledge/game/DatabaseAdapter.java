/*
 * Gives access to a ready-made SQLite file shipped in the app's assets, which is copied into the
 * databases directory when no readable copy exists and again after an upgrade to version 5. Each
 * public read or write calls open, runs its query, and then calls close, so no connection is held
 * between calls. Rows of the questions table map to Question, rows of cards map to Car, and rows
 * of level map to Level. Each Level also gets "answered/total" and "earned/available" strings
 * built by two further queries per level. Columns are read by position, so the mapping depends on
 * the asset's column order.
 */
package com.torsavex.quiz.knowledge.game;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import com.torsavex.quiz.knowledge.game.enums.PreferencesEnum;
import com.torsavex.quiz.knowledge.game.levelchooser.Level;
import com.torsavex.quiz.knowledge.game.model.Question;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseAdapter {

	// Database fields
	private static final String DB_NAME = "cars2.db";
	/**
	 * Despite the constant's name, this is the questions table.
	 */
	private static final String CARS_TABLE_NAME = "questions";
	private static final String LEVELS_TABLE_NAME = "level";
	private static final String CARDS_TABLE_NAME = "cards";
	/**
	 * Raising this above the installed version makes SQLiteOpenHelper call onUpgrade. Reaching 5
	 * triggers a fresh copy of the asset.
	 */
	private static final int DB_VERSION = 5;
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String SPEED = "speed";
	public static final String ANSWER1 = "answer1";
	public static final String ANSWER2 = "answer2";
	public static final String ANSWER3 = "answer3";
	public static final String WEIGHT = "weight";
	public static final String POINTS = "points";
	public static final String LEVEL = "level";
	private Context context;
	private SQLiteDatabase db;
	/**
	 * Static and set by every constructor. The helper's copy and check methods read it, so it must
	 * be set before either runs.
	 */
	private static String DB_PATH;

	private DatabaseHelper myDatabaseHelper;

	/**
	 * Static, so one list is shared by every instance and caller. This class only ever clears it.
	 */
	public static final List<Integer> alreadyChoosen = new ArrayList<Integer>();

	public DatabaseAdapter(Context context) {
		this.context = context;

		// API 17 and later take the path from the application's data directory. Older builds build
		// it from the package name.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
		} else {
			DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
		}
		myDatabaseHelper = new DatabaseHelper(context, DB_NAME, null, DB_VERSION);

		// A missing or unreadable file means a first launch, so the asset is copied and the
		// preferences are cleared through LevelUtils.clearPreferences.
		if (!checkDatabase()) {
			createDatabase();
			LevelUtils.clearPreferences(context);
		}
	}

	public DatabaseAdapter open() {
		db = myDatabaseHelper.getWritableDatabase();
		// The asset is copied once the upgrade has ended: createDatabase closes the database
		// before it copies.
		if (myDatabaseHelper.copyAfterUpgrade) {
			myDatabaseHelper.copyAfterUpgrade = false;
			createDatabase();
			db = myDatabaseHelper.getWritableDatabase();
		}
		return this;
	}

	/**
	 * Always returns true, because the helper logs copy failures instead of throwing them.
	 */
	public boolean createDatabase() {
		myDatabaseHelper.createDatabase();
		return true;
	}

	public boolean checkDatabase() {
		return myDatabaseHelper.checkDatabase();
	}

	public void close() {
		myDatabaseHelper.close();
	}

	public void clearAlreadyChoosenList() {
		alreadyChoosen.clear();
	}

	/**
	 * Returns every question in the order the table stores them, with no filtering or shuffling.
	 */
	public List<Question> getCars() {
		open();

		List<Question> cars = new ArrayList<Question>();
		Cursor cursor = db.query(CARS_TABLE_NAME, null, null, null, null, null,
				null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Question car = new Question();
				mapFields(car, cursor);
				cars.add(car);
			} while (cursor.moveToNext());
		}
		cursor.close();
		close();

		return cars;
	}

	/**
	 * The level number is concatenated into the WHERE clause. The result is shuffled, so each call
	 * returns the level's questions in a new order.
	 */
	public List<Question> getCarsFromLevel(int level) {
		open();
		String where = LEVEL + "=" + level;
		List<Question> cars = new ArrayList<Question>();
		Cursor cursor = db.query(CARS_TABLE_NAME, null, where, null, null, null, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Question car = new Question();
				mapFields(car, cursor);
				cars.add(car);
			} while (cursor.moveToNext());
		}
		cursor.close();
		close();

        Collections.shuffle(cars);
		return cars;
	}

	/**
	 * Reads by column index because the query passes a null projection (all columns). Index 0 is
	 * the id, 1 the question text, 2 to 5 the four answers, 6 the earned points, 7 the image, 8
	 * the level and 9 pointsToGet.
	 */
	private void mapFields(Question question, Cursor cursor) {
		question.setId(cursor.getInt(0));
		question.setQuestion(cursor.getString(1));
		question.setAnswer1(cursor.getString(2));
		question.setAnswer2(cursor.getString(3));
		question.setAnswer3(cursor.getString(4));
		question.setAnswer4(cursor.getString(5));
		question.setPoints(cursor.getInt(6));
		question.setImage(cursor.getString(7));
		question.setLevel(cursor.getInt(8));
        question.setPointsToGet(cursor.getInt(9));
	}

	public List<Car> getCarCards() {
		open();

		List<Car> cars = new ArrayList<Car>();
		Cursor cursor = db.query(CARDS_TABLE_NAME, null, null, null, null, null,
				null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Car car = new Car();
				mapCarFields(car, cursor);
				cars.add(car);
			} while (cursor.moveToNext());
		}
		cursor.close();
		close();

		return cars;
	}

	/**
	 * Card columns by position: 0 id, 1 name, 2 speed, 3 horsePower, 4 capacity, 5 acceleration,
	 * 6 image, 7 level, 8 imageAuthor, 9 imageDescription.
	 */
	private void mapCarFields(Car car, Cursor cursor) {
		// Column 0, the id, is not read, so Car objects carry no id.
		car.setName(cursor.getString(1));
		car.setSpeed(cursor.getString(2));
		car.setHorsePower(cursor.getInt(3));
		car.setCapacity(cursor.getInt(4));
		car.setAcceleration(cursor.getString(5));
		car.setImage(cursor.getString(6));
		car.setLevel(cursor.getInt(7));
		car.setImageAuthor(cursor.getString(8));
		car.setImageDescription(cursor.getString(9));
	}

	/**
	 * Overwrites, rather than adds to, the stored points of one question. It always returns true.
	 */
	public boolean markAsLearned(int id, int points) {
		open();
		db.execSQL("UPDATE " + CARS_TABLE_NAME + " SET " + POINTS + " = "
				+ points + " WHERE " + ID + " =" + id);
		close();
		return true;
	}

	/**
	 * An aggregate query yields one row, so the loop assigns score once. The result is the sum of
	 * positive points over all questions.
	 */
	public int getScore() {
		open();
		String countQuery = "SELECT sum(" + POINTS + ") AS num FROM "
				+ CARS_TABLE_NAME + " WHERE " + POINTS + " > 0";

		Cursor cursor = db.rawQuery(countQuery, null);

		int score = 0;

		// looping through all rows
		if (cursor.moveToFirst()) {
			do {
				score = cursor.getInt(0);
			} while (cursor.moveToNext());
		}

		cursor.close();
		close();

		return score;
	}

	/**
	 * Counts rows, not points. For example, a level with 10 questions where 3 have points above 0
	 * returns "3/10".
	 */
	public String getAnsweredFromLevel(int level) {
		open();

		String countQuery = "SELECT count(" + POINTS + ") AS num FROM "
				+ CARS_TABLE_NAME + " WHERE " + LEVEL + " = " + level + " AND "
				+ POINTS + " > 0";

		Cursor cursor = db.rawQuery(countQuery, null);

		int score = 0;

		// looping through all rows
		if (cursor.moveToFirst()) {
			do {
				score = cursor.getInt(0);
			} while (cursor.moveToNext());
		}

		cursor.close();

        countQuery = "SELECT count(*) AS num FROM "
                + CARS_TABLE_NAME + " WHERE " + LEVEL + " = " + level;

        cursor = db.rawQuery(countQuery, null);

        int numOfQuestions = 0;

        // looping through all rows
        if (cursor.moveToFirst()) {
            do {
                numOfQuestions = cursor.getInt(0);
            } while (cursor.moveToNext());
        }

		cursor.close();
		close();

        return String.valueOf(score) + "/"+ String.valueOf(numOfQuestions);
	}

	/**
	 * The earned sum is over positive points, and the available total is the sum of pointsToGet
	 * for the level. For example, points of 5 and 3 with pointsToGet adding up to 20 gives "8/20".
	 */
	public String getScoreFromLevel(int level) {
		open();

		String countQuery = "SELECT sum(" + POINTS + ") AS num FROM "
				+ CARS_TABLE_NAME + " WHERE " + LEVEL + " = " + level + " AND "
				+ POINTS + " > 0";

		Cursor cursor = db.rawQuery(countQuery, null);

		int score = 0;

		// looping through all rows
		if (cursor.moveToFirst()) {
			do {
				score = cursor.getInt(0);
			} while (cursor.moveToNext());
		}

		cursor.close();

        countQuery = "SELECT sum(pointsToGet) AS num FROM "
                + CARS_TABLE_NAME + " WHERE " + LEVEL + " = " + level;

        cursor = db.rawQuery(countQuery, null);

        int numOfQuestions = 0;

        // looping through all rows
        if (cursor.moveToFirst()) {
            do {
                numOfQuestions = cursor.getInt(0);
            } while (cursor.moveToNext());
        }

		cursor.close();
		close();

        return String.valueOf(score) + "/"+ String.valueOf(numOfQuestions);
	}

	/**
	 * Zeroes every question's points and locks every level whose id is above 1, leaving level 1
	 * open.
	 */
	public void clearScore() {
		open();
		ContentValues newValues = new ContentValues();
		newValues.put(POINTS, 0);
		db.update(CARS_TABLE_NAME, newValues, null, null);
		db.execSQL("UPDATE " + LEVELS_TABLE_NAME + " SET locked = 1 WHERE " + ID + " > 1");
		close();
	}

	/**
	 * Level columns by position: 0 level number, 1 name, 2 picture, 3 locked flag, 4 difficulty, 5
	 * special flag, 6 points needed to unlock. The score and points strings come from two separate
	 * queries that each open and close the database.
	 */
	private Level mapLevelFields(Cursor cursor, int levelNum) {
		Level level = new Level();
		level.setLevel(cursor.getInt(0));
		level.setLevelName(cursor.getString(1));
		level.setLevelPicture(cursor.getString(2));
		level.setHowHard(cursor.getInt(4));
		level.setSpecialLevel(getBooleanFromInt(cursor.getInt(5)));
		level.setLocked(getBooleanFromInt(cursor.getInt(3)));
		level.setScore(getAnsweredFromLevel(level.getLevel()));
		level.setPoints(getScoreFromLevel(level.getLevel()));
        level.setSpecialLevelPointsToUnlock(cursor.getInt(6));
        return level;
	}

	/**
	 * Only 1 maps to true. Any other value, such as 0, 2 or -1, gives false.
	 */
	private boolean getBooleanFromInt(int whichOne) {
		boolean answer = true;
		if (whichOne != 1) {
			answer = false;
		}
		return answer;
	}

	/**
	 * whereCondition is appended straight after the table name, so it must start with a space, for
	 * example " WHERE id = 2", or be empty to get every level.
	 */
	public List<Level> getLevels(Context context, String whereCondition) {
		int levelNum = LevelUtils.getNumericPreferenceNumber(context,
				PreferencesEnum.LEVEL.toString(), 1);

		open();

		List<Level> levels = new ArrayList<Level>();

		String query = "SELECT * FROM " + LEVELS_TABLE_NAME + whereCondition;
		Cursor cursor = db.rawQuery(query, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				levels.add(mapLevelFields(cursor, levelNum));
			} while (cursor.moveToNext());
		}
		cursor.close();
		close();

		return levels;
	}

	/**
	 * Clears the locked flag of the level whose id matches. It always returns true.
	 */
	public boolean unlockLevel(int id) {
		open();
		db.execSQL("UPDATE " + LEVELS_TABLE_NAME + " SET locked = 0 WHERE " + ID + " =" + id);
		close();

		return true;
	}

	/**
	 * onCreate is empty because the schema and data come from the copied asset. copyAfterUpgrade
	 * is set inside onUpgrade and consumed by DatabaseAdapter.open, which performs the deferred
	 * copy.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		private final Context myContext;
		private boolean copyAfterUpgrade;

		public DatabaseHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
			myContext = context;
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		/**
		 * Overwrites the file at DB_PATH + DB_NAME with the asset, streaming in 1024-byte chunks.
		 * Any I/O exception propagates to createDatabase.
		 */
		public void copyDatabase() throws Exception {
			Log.i("DB", "Copying new database");

			// Open your local db as the input stream
			InputStream myInput = myContext.getAssets().open(DB_NAME);
			// Path to the just created empty db
			String outFileName = DB_PATH + DB_NAME;

			// Open the empty db as the output stream
			OutputStream myOutput = new FileOutputStream(outFileName);

			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			// Close the streams
			myOutput.flush();
			myOutput.close();
			myInput.close();
		}

		/**
		 * getReadableDatabase makes SQLiteOpenHelper create the databases directory and file.
		 * close then releases it before copyDatabase overwrites it. Failures are only logged, and
		 * the method always returns true.
		 */
		public boolean createDatabase() {
			// first we create database when user launches the application for
			// the first time
			try {
				getReadableDatabase();
				close();
				copyDatabase();
				Log.i("DB", "creating database");
			} catch (Exception e) {
				Log.e("DB", "Couldn't create database: " + e);
			}

			return true;
		}

		/**
		 * Tests existence by opening the file read-only. Any exception counts as "no database",
		 * and a successful handle is closed at once.
		 */
		public boolean checkDatabase() {
			SQLiteDatabase checkDB = null;

			try {
				String myPath = DB_PATH + DB_NAME;
				checkDB = SQLiteDatabase.openDatabase(myPath, null,
						SQLiteDatabase.OPEN_READONLY);
			} catch (Exception e) {
				Log.w("DB", "Database doesn't exist yet " + e);
			}

			if (checkDB != null) {
				checkDB.close();
			}

			return checkDB == null ? false : true;
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.i("DB", "wersje: " + oldVersion + "/" + newVersion);

			// we use switch to be able to upgrade database from every version
			// to the newest one
			if (newVersion > oldVersion) {
				boolean success = true;

				// Steps through every version between old and new. Reaching version 5 has open
				// re-copy the asset, which replaces all stored points and lock states.
				for (int i = oldVersion; i < newVersion; i++) {
					// Only a step whose target version is 5 sets the flag, and it then falls
					// through to the break. For example, upgrading from 3 to 5 visits targets 4
					// and 5, and only 5 sets it.
					switch (i + 1) {
						case 5:
                            success = true;
							copyAfterUpgrade = true;
						default:
							break;
					}

					if (!success) {
						return;
					}
				}
			}
		}
	}
}
