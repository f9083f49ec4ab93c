/*
 * Checks DatabaseHelper's level tables on a fresh install and after an upgrade from an install
 * made at schema version 5. levels renders a table as a string such as "101+ 102 ", one number per
 * row with a plus where the row is unlocked. The shared assertion expects world1 to hold 101 to
 * 119 and 199, and world2 to hold 201 to 218, with only each world's first level unlocked. The
 * upgrade test first builds the version 5 database under the same name, so DatabaseHelper has to
 * add whatever that version lacked.
 */
package com.altara.traktordiggerhd;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** Each level of a table, with a + where it is unlocked. */
	private static String levels(DatabaseHelper database, String table) {
		StringBuilder levels = new StringBuilder();
		Cursor cursor = database.queryTable(table);
		while (cursor.moveToNext()) {
			// Column 0 is read as the level number and column 1 as the unlocked flag, which is
			// compared with the string "true".
			levels.append(cursor.getInt(0)).append(cursor.getString(1).equals("true") ? "+ " : " ");
		}
		cursor.close();
		return levels.toString();
	}

	private static void assertEveryLevelWithTheFirstOfEachWorldUnlocked(DatabaseHelper database) {
		StringBuilder world1 = new StringBuilder("101+ ");
		for (int level = 102; level <= 119; level++) {
			world1.append(level).append(' ');
		}
		StringBuilder world2 = new StringBuilder("201+ ");
		for (int level = 202; level <= 218; level++) {
			world2.append(level).append(' ');
		}
		// 199 comes after 119 in world1, so the bonus level ends that world's string.
		assertEquals(world1 + "199 ", levels(database, "world1"));
		assertEquals(world2.toString(), levels(database, "world2"));
	}

	@Test
	public void freshInstallHoldsEveryLevelWithTheFirstOfEachWorldUnlocked() {
		DatabaseHelper database = new DatabaseHelper(context);
		assertEveryLevelWithTheFirstOfEachWorldUnlocked(database);
		assertEquals("false", database.getVersionDisplayed());
		database.close();
	}

	@Test
	public void olderInstallGetsWhatItsVersionLackedAndTheNoticeIsDueAgain() {
		// An install made at version 5: levels 101 to 111, 199 and 201 to 216, the notice seen.
		SQLiteOpenHelper version5 = new SQLiteOpenHelper(context, "traktorDB", null, 5) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE Navigation (navID INTEGER PRIMARY KEY, navTo TEXT)");
				db.execSQL("INSERT INTO Navigation VALUES (1, ?)", new Object[] {"level1"});
				db.execSQL("CREATE TABLE Versioning (verID INTEGER PRIMARY KEY, verDisplayed TEXT)");
				db.execSQL("INSERT INTO Versioning VALUES (1, ?)", new Object[] {"true"});
				for (String table : new String[] {"world1", "world2"}) {
					db.execSQL("CREATE TABLE " + table + " (levelNum INTEGER PRIMARY KEY, levelUnlocked TEXT, levelBeat TEXT, levelTime INTEGER NOT NULL)");
				}
				String insert = "INSERT INTO world%d VALUES (?, ?, 'false', 600)";
				for (int level = 101; level <= 111; level++) {
					db.execSQL(String.format(insert, 1), new Object[] {level, level == 101 ? "true" : "false"});
				}
				db.execSQL(String.format(insert, 1), new Object[] {199, "false"});
				for (int level = 201; level <= 216; level++) {
					// Even 201 is stored locked here, so the "201+" expected afterwards has to
					// come from the upgrade.
					db.execSQL(String.format(insert, 2), new Object[] {level, "false"});
				}
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		// Opening the database runs onCreate, and closing it frees the file for DatabaseHelper.
		version5.getWritableDatabase();
		version5.close();

		DatabaseHelper database = new DatabaseHelper(context);
		assertEveryLevelWithTheFirstOfEachWorldUnlocked(database);
		assertEquals("false", database.getVersionDisplayed());
		Cursor tables = database.getReadableDatabase().rawQuery(
				"SELECT name FROM sqlite_master WHERE name IN ('Controls', 'W', 'admobOptions')", null);
		// All three tables that version 5 lacked must exist after the upgrade.
		assertEquals(3, tables.getCount());
		tables.close();
		database.close();
	}
}
