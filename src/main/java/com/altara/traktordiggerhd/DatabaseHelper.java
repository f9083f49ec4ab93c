/*
 * Stores game progress and settings in the SQLite database "traktorDB" at schema version 40. It
 * keeps two level tables, world1 and world2, and several one-row tables keyed by ID 1 (Navigation,
 * Versioning, Free, Sound, Controls, admobOptions, W). Each level row holds levelUnlocked and
 * levelBeat as "true"/"false" text and an integer levelTime. onCreate builds every table and seeds
 * its rows. onUpgrade replays only the seeding steps whose threshold is at or above the stored
 * version, and relies on CREATE TABLE IF NOT EXISTS and primary-key conflicts so a repeated step
 * adds no second row. Getters read one column of one row and close the cursor and database;
 * setters run an UPDATE on levelNum or ID 1 and return the number of rows changed.
 */
package com.altara.traktordiggerhd;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Each public method opens the database itself through getReadableDatabase or getWritableDatabase,
 * so a caller only needs to construct the helper with a Context.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		// Version 40 decides the open path: a fresh install runs onCreate, and a stored database
		// with a lower version runs onUpgrade with that old number (for example 11) on the first
		// open.
		super(context, "traktorDB", null, 40);
	}
	
	// Function unlocks world2Level 201
	private void unlockWorld2Level201(SQLiteDatabase db) {
		ContentValues today = new ContentValues();
		today.put("levelUnlocked", "true");
		
		// Only the levelUnlocked column changes, and nothing happens if world2 has no row 201.
		// From onCreate this leaves the seeded "true" as it is, so the call only matters on the
		// upgrade path.
		db.update("world2", today, "levelNum=?",new String[]{String.valueOf(201)});
	}
	
	// Function inserts level 217 into table world2
	private void insertWorld2Level217(SQLiteDatabase db) {
		// New levels start locked and unbeaten with levelTime 600, the same defaults every insert
		// helper here uses.
		ContentValues today = new ContentValues();
		today.put("levelNum", 217);
		today.put("levelUnlocked", "false");
		today.put("levelBeat", "false");
		today.put("levelTime", 600);
		
		// If world2 already holds row 217, insert hits the levelNum primary key, returns -1
		// without throwing, and keeps the existing progress.
		db.insert("world2", null, today);
	}
	
	// Function inserts level 218 into table world2
	private void insertWorld2Level218(SQLiteDatabase db) {
		ContentValues today = new ContentValues();
		today.put("levelNum", 218);
		today.put("levelUnlocked", "false");
		today.put("levelBeat", "false");
		today.put("levelTime", 600);
		
		db.insert("world2", null, today);
	}
	
	// Function inserts level 112 into table world1
	private void insertLevels112(SQLiteDatabase db) {
		ContentValues today = new ContentValues();
		
		today.put("levelNum", 112);
		today.put("levelUnlocked", "false");
		today.put("levelBeat", "false");
		today.put("levelTime", 600);
		db.insert("world1", null, today);
	}
	
	// Function inserts level 113 into table world1
	private void insertLevels113(SQLiteDatabase db) {
		ContentValues today = new ContentValues();
		
		today.put("levelNum", 113);
		today.put("levelUnlocked", "false");
		today.put("levelBeat", "false");
		today.put("levelTime", 600);	
		db.insert("world1", null, today);
	}
	
	// Function inserts level 114 into table world1
	private void insertLevels114(SQLiteDatabase db) {
		ContentValues today = new ContentValues();
		
		today.put("levelNum", 114);
		today.put("levelUnlocked", "false");
		today.put("levelBeat", "false");
		today.put("levelTime", 600);	
		db.insert("world1", null, today);
	}
	
	// Function inserts level 115 into table world1
	private void insertLevels115(SQLiteDatabase db) {
		ContentValues today = new ContentValues();
		
		today.put("levelNum", 115);
		today.put("levelUnlocked", "false");
		today.put("levelBeat", "false");
		today.put("levelTime", 600);	
		db.insert("world1", null, today);
	}
	
	// Function inserts level 116 through 118 into table world1
	private void insertLevels116To118(SQLiteDatabase db) {
		// One ContentValues is reused; each put overwrites the same four keys, so every insert
		// writes a complete row for the new levelNum.
		ContentValues today = new ContentValues();
		
		today.put("levelNum", 116);
		today.put("levelUnlocked", "false");
		today.put("levelBeat", "false");
		today.put("levelTime", 600);	
		db.insert("world1", null, today);
		
		today.put("levelNum", 117);
		today.put("levelUnlocked", "false");
		today.put("levelBeat", "false");
		today.put("levelTime", 600);	
		db.insert("world1", null, today);
		
		today.put("levelNum", 118);
		today.put("levelUnlocked", "false");
		today.put("levelBeat", "false");
		today.put("levelTime", 600);	
		db.insert("world1", null, today);
	}
	/**
	 * Adds level 119 to world1 with the locked defaults; onCreate calls it, and so does onUpgrade
	 * for stored versions up to 12.
	 */
	private void insertLevels119(SQLiteDatabase db) {
		ContentValues today = new ContentValues();
		
		today.put("levelNum", 119);
		today.put("levelUnlocked", "false");
		today.put("levelBeat", "false");
		today.put("levelTime", 600);	
		db.insert("world1", null, today);
	}
	
	// Stores the navigation target
	public int setNavigation(String insert){
		// Navigation has a single row, navID 1, seeded with "level1" in onCreate; unlike the
		// getters, this setter leaves the database open.
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues ctVal = new ContentValues();
		ctVal.put("navTo", insert);
		
		// update returns the affected row count: 1 when the navID 1 row exists, 0 otherwise.
		return db.update("Navigation", ctVal, "navID=?", new String[]{String.valueOf(1)});
	}
	
	/**
     * @param String tableName: specify which table 
     * @param int levelNum: specify which level 
     * @param int levelTime: specify the time 
     */
	public int setLevelTime(String tableName, int levelNum, int levelTime) {
		// tableName must name an existing level table such as world1 or world2. The result is 1
		// when levelNum exists there and 0 when it does not.
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues ctTime = new ContentValues();
		ctTime.put("levelTime", levelTime);
		
		return db.update(tableName, ctTime, "levelNum=?", new String[]{String.valueOf(levelNum)});
	}
	
	/**
     * @param String tableName: specify which table 
     * @param int levelNum: specify which level
     * @param String levelUnlocked: specify the value 
     */
	public int setLevelUnlocked(String tableName, int levelNum, String levelUnlocked){
		// The text is stored as given; getLevelUnlocked returns it unchanged, and seeded rows use
		// "true" or "false".
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues ctUnlk = new ContentValues();
		ctUnlk.put("levelUnlocked", levelUnlocked);
		
		return db.update(tableName, ctUnlk, "levelNum=?", new String[]{String.valueOf(levelNum)});
	}
	
	/**
     * @param String tableName: specify which table 
     * @param int levelNum: specify which level
     * @param String levelBeat: specify the value "true" or "false"
     */
	public int setLevelBeat(String tableName, int levelNum, String levelBeat){
		// Same pattern as setLevelTime on the levelBeat column, so an unknown levelNum updates
		// nothing and returns 0.
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues ctBeat = new ContentValues();
		ctBeat.put("levelBeat", levelBeat);
		
		return db.update(tableName, ctBeat, "levelNum=?", new String[]{String.valueOf(levelNum)});
	}
	
	// Sets whether sound is on
	public int setSoundOn(String soundOn){
		// Writes into the single Sound row, soundID 1, which onCreate seeds with "true";
		// getSoundOn returns this text unchanged.
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues ctVal = new ContentValues();
		ctVal.put("soundOn", soundOn);
		
		return db.update("Sound", ctVal, "soundID=?", new String[]{String.valueOf(1)});
	}
	
	/**
     * @param String tableName: specify which table 
     * @param int levelNum: specify which level 
     */
	public String getLevelUnlocked(String tableName, int levelNum){
		SQLiteDatabase db = this.getReadableDatabase();
		String[] args = new String[1];
		args[0] = String.valueOf(levelNum);
		
		// This returns the level we are interested in
		Cursor cursor = db.rawQuery("SELECT levelUnlocked FROM " +tableName+ " WHERE levelNum=?",args);
		
		// levelNum is the primary key, so at most one row matches, and that row must exist for the
		// read below to find data.
		cursor.moveToFirst();
		
		// The query selects only levelUnlocked, so the name lookup resolves to column 0.
		String noth = cursor.getString(cursor.getColumnIndex("levelUnlocked"));
		
		cursor.close();
		// Closing here closes the helper's shared database; the next getReadableDatabase or
		// getWritableDatabase call opens it again.
		db.close();
		
		return noth;
	}
	
	/**
     * @param String tableName: specify which table 
     * @param int levelNum: specify which level 
     */
	public int getLevelTime(String tableName, int levelNum) {
		SQLiteDatabase db = this.getReadableDatabase();
		String[] args = new String[1];
		args[0] = String.valueOf(levelNum);
		
		Cursor cursor = db.rawQuery("SELECT levelTime FROM "+tableName+" WHERE levelNum=?", args);
		
		cursor.moveToFirst();
		
		// levelTime is INTEGER NOT NULL and seeded as 600, so a matching row always yields a
		// number.
		int tm = cursor.getInt(cursor.getColumnIndex("levelTime"));
		
		cursor.close();
		db.close();
		
		return tm;
	}

	/**
     * @param String tableName: specify which table 
     */
	public Cursor queryTable(String tableName) {
		// Get a readable database
		SQLiteDatabase db = this.getReadableDatabase();
		
		// The cursor and database stay open so the caller can iterate the rows; the caller must
		// close the cursor.
		return db.rawQuery("SELECT * FROM "+tableName, null);
	}
	// Function used to get variable for whether a Sound should be playing
	public String getSoundOn() {
		SQLiteDatabase db = this.getReadableDatabase();
		
		String[] args = new String[1];
		args[0] = String.valueOf(1);
		
		// Reads from the fixed soundID 1 row, the same key setSoundOn updates.
		Cursor cursor = db.rawQuery("SELECT soundOn FROM Sound WHERE soundID=?", new String[] {String.valueOf(1)});
		
		cursor.moveToFirst();
		
		int srt = cursor.getColumnIndex("soundOn");
		String noth = cursor.getString(srt);
		cursor.close();
		db.close();
		
		return noth;
	}
	public String getNavigation(){
		SQLiteDatabase db = this.getReadableDatabase();
		
		// Returns whatever setNavigation last stored, or "level1" from onCreate if it has never
		// been called.
		Cursor cursor = db.rawQuery("SELECT navTo FROM Navigation WHERE navID=?", new String[]{String.valueOf(1)});
		cursor.moveToFirst();
		
		int stv = cursor.getColumnIndex("navTo");
		String noth = cursor.getString(stv);
		
		cursor.close();
		db.close();
		
		return noth;		
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {	
		// Creates table and row for navigation
		db.execSQL("CREATE TABLE IF NOT EXISTS Navigation (navID INTEGER PRIMARY KEY , navTo TEXT )");
		// Every one-row table gets ID 1, the key all getters and setters for that table use.
		ContentValues today = new ContentValues();
		today.put("navID", 1);
		today.put("navTo", "level1");		
		db.insert("Navigation", null, today);
		
		// Creates table and row for versioning
		db.execSQL("CREATE TABLE IF NOT EXISTS Versioning (verID INTEGER PRIMARY KEY , verDisplayed TEXT )");
		today = new ContentValues();
		today.put("verID", 1);
		today.put("verDisplayed", "false");		
		db.insert("Versioning", null, today);
		
		// Only onCreate touches the Free row; no method here reads or updates it.
		db.execSQL("CREATE TABLE IF NOT EXISTS Free (freeID INTEGER PRIMARY KEY , isFree TEXT )");
		today = new ContentValues();
		today.put("freeID", 1);
		today.put("isFree", "true");		
		db.insert("Free", null, today);
		
		// Sound table and row insert
		db.execSQL("CREATE TABLE IF NOT EXISTS Sound (soundID INTEGER PRIMARY KEY , soundOn TEXT )");
		today = new ContentValues();
		today.put("soundID", 1);
		today.put("soundOn", "true");		
		db.insert("Sound", null, today);
		
		// Each create step must come before the inserts into its table, e.g. createWorld1Table
		// before insertLevels112 and createWorld2Table before insertWorld2Level217.
		createControlsTable(db);
		createWorld1Table(db);
		insertLevels112(db);
		insertLevels113(db);
		insertLevels114(db);
		insertLevels115(db);
		insertLevels116To118(db);
		insertLevels119(db);
		createWorld2Table(db);
		insertWorld2Level217(db);
		insertWorld2Level218(db);
		// After these calls world1 holds 101 to 119 plus 199, and world2 holds 201 to 218, with
		// 101 and 201 the only unlocked levels.
		unlockWorld2Level201(db);
		createAdmobOptionsTable(db);
		createWFlagTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	    // Runs on every upgrade, so getVersionDisplayed returns "false" after any version change
	    // until setVersionDisplayed is called. This and the level steps assume Versioning, world1
	    // and world2 already exist from an earlier onCreate.
	    resetVersioning(db);
	    // The ifs are independent, not else-if, so every step whose threshold is at or above
	    // oldVersion runs. For oldVersion 11 that is 116 to 118, Controls, 119, W, unlocking 201
	    // and admobOptions.
	    if (oldVersion <= 5) insertLevels112(db);
	    if (oldVersion <= 6) {
	    	insertLevels113(db);
	    	insertWorld2Level217(db);	    	
	    }
	    if (oldVersion <= 9) insertLevels114(db);
	    if (oldVersion <= 10) {
	    	insertLevels115(db); 
	    	insertWorld2Level218(db);
	    }
	    if (oldVersion <= 11) {
	    	insertLevels116To118(db);
	    	createControlsTable(db);
	    }
	    if (oldVersion <= 12) {
	    	insertLevels119(db);
	    	// For oldVersion 12 or lower, createWFlagTable runs three times; the second and third
	    	// inserts conflict on wID 1 and return -1, leaving one row.
	    	createWFlagTable(db);
	    }
	    if (oldVersion <= 15) {
	    	unlockWorld2Level201(db);
	    	createWFlagTable(db);
	    }
	    if (oldVersion <= 16) createWFlagTable(db);
	    // For oldVersion 24 to 39 no step here runs, so only resetVersioning takes effect.
	    if (oldVersion <= 23) createAdmobOptionsTable(db);
	}
	// Returns whether the version has been displayed
	public String getVersionDisplayed() {
		SQLiteDatabase db = this.getReadableDatabase();
		
		String[] args = new String[1];
		args[0] = String.valueOf(1);
		
		// args carries the fixed verID 1, the same key setVersionDisplayed and resetVersioning
		// update.
		Cursor cursor = db.rawQuery("SELECT verDisplayed FROM Versioning WHERE verID=?", args);
		
		cursor.moveToFirst();
		
		String chck = cursor.getString(cursor.getColumnIndex("verDisplayed"));
		
		cursor.close();
		db.close();
		
		return chck;
	}
	/**
	 * Sets the flag to "true" and returns 1 if the verID 1 row exists, 0 otherwise.
	 */
	public int setVersionDisplayed() {
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues today = new ContentValues();
		
		today.put("verDisplayed", "true");
		
		return db.update("Versioning", today, "verID=?", new String[]{String.valueOf(1)});
	}
	
	/**
	 * Uses the db passed in by onUpgrade and does not close it, since the open helper owns that
	 * connection during the upgrade.
	 */
	private void resetVersioning(SQLiteDatabase db) {
		ContentValues today = new ContentValues();
		today.put("verDisplayed", "false");
		
		db.update("Versioning", today, "verID=?", new String[]{String.valueOf(1)});
	}
	// Create table for controls, always initialized to zeros
		private void createControlsTable(SQLiteDatabase db) {
			// The four REAL columns store the integer zeros below as 0.0 through column affinity.
			// If row 1 already exists, the insert fails on the key and keeps the stored values.
			db.execSQL("CREATE TABLE IF NOT EXISTS Controls (ControlsID INTEGER PRIMARY KEY " +
					", ControlsX1 REAL, ControlsY1 REAL, ControlsX2 REAL, ControlsY2 REAL )");
			ContentValues today = new ContentValues();
			today.put("ControlsID", 1);
			today.put("ControlsX1", 0);
			today.put("ControlsY1", 0);
			today.put("ControlsX2", 0);
			today.put("ControlsY2", 0);
			db.insert("Controls", null, today);
		}
		/**
		 * Seeds 101 as the only unlocked level, with 102 to 111 and 199 locked; levels 112 to 119
		 * come from the separate insert helpers.
		 */
		private void createWorld1Table (SQLiteDatabase db) {
			// Creates table and rows for world1
			db.execSQL("CREATE TABLE IF NOT EXISTS world1 (levelNum INTEGER PRIMARY KEY " +
					", levelUnlocked TEXT, levelBeat TEXT, levelTime INTEGER NOT NULL)");
			ContentValues today = new ContentValues();
			
			today.put("levelNum", 101);
			today.put("levelUnlocked", "true");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world1", null, today);
			
			today.put("levelNum", 102);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world1", null, today);
			
			today.put("levelNum", 103);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world1", null, today);
			
			today.put("levelNum", 104);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world1", null, today);
			
			today.put("levelNum", 105);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world1", null, today);
			
			today.put("levelNum", 106);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world1", null, today);
			
			today.put("levelNum", 107);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world1", null, today);
			
			today.put("levelNum", 108);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world1", null, today);
			
			today.put("levelNum", 109);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world1", null, today);
			
			today.put("levelNum", 110);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world1", null, today);
			
			today.put("levelNum", 111);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world1", null, today);
			
			today.put("levelNum", 199);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world1", null, today);					
		}	
		/**
		 * Seeds 201 unlocked and 202 to 216 locked; 217 and 218 are added by separate helpers so
		 * upgrades can add them alone.
		 */
		private void createWorld2Table (SQLiteDatabase db) {
			// Creates table and rows for world2
			db.execSQL("CREATE TABLE IF NOT EXISTS world2 (levelNum INTEGER PRIMARY KEY " +
					", levelUnlocked TEXT, levelBeat TEXT, levelTime INTEGER NOT NULL)");
			ContentValues today = new ContentValues();
			
			today.put("levelNum", 201);
			today.put("levelUnlocked", "true");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 202);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 203);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 204);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 205);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 206);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 207);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 208);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 209);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 210);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 211);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 212);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 213);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 214);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 215);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
			
			today.put("levelNum", 216);
			today.put("levelUnlocked", "false");
			today.put("levelBeat", "false");
			today.put("levelTime", 600);	
			db.insert("world2", null, today);
		}
		
		/**
		 * Creates a one-row table with isTop "false"; a second call keeps the existing row because
		 * the insert conflicts on admobOptionsID 1.
		 */
		private void createAdmobOptionsTable(SQLiteDatabase db) {
			// Creates table 
			db.execSQL("CREATE TABLE IF NOT EXISTS admobOptions (admobOptionsID INTEGER PRIMARY KEY " +
					", isTop TEXT )");
			ContentValues today = new ContentValues();
			today.put("admobOptionsID", 1);
			today.put("isTop", "false");
			db.insert("admobOptions", null, today);
		}
		/**
		 * Creates a one-row table with isW "true"; onUpgrade may call it several times, and only
		 * the first insert adds a row.
		 */
		private void createWFlagTable (SQLiteDatabase db) {
			// Creates table 
			db.execSQL("CREATE TABLE IF NOT EXISTS W (" +
					"wID INTEGER PRIMARY KEY , isW TEXT )");
			ContentValues today = new ContentValues();
			today.put("wID", 1);
			today.put("isW", "true");
			db.insert("W", null, today);			
		}
}
