/*
 * Shows the first world's level-select screen: nineteen numbered level buttons and a bonus button,
 * each given a "beat", "unlocked" or default background from the rows of the "world1" table read
 * through DatabaseHelper. onCreate builds the layout, attaches one listener per button and paints
 * the buttons; onRestart repaints them from a fresh query, so progress made on a level screen
 * shows when the player returns. onResume closes this screen once the stored navigation value
 * reads "world2". Every lifecycle callback runs the superclass step first and then hands the same
 * event to Kiwi. The shared database field always holds the helper opened most recently, and the
 * cursor-reading code depends on that when it closes the helper.
 */
package com.altara.traktordiggerhd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;

import com.amazon.android.Kiwi;
import com.woshiwajueji.dd.cc.R;

/**
 * Activity for the world-one menu; each button listener and dialog listener is built with this
 * activity as its argument.
 */
public class myMenuWorld1 extends Activity {
	/**
	 * Reassigned by every helper method below, so it always points at the helper opened last. Code
	 * that closes it later relies on no other helper method running in between.
	 */
	DatabaseHelper database;
	private Button backButton;
	/**
	 * Level buttons are looked up once in onCreate and kept so onRestart can repaint them without
	 * another findViewById.
	 */
	private Button level01Button;
	private Button level02Button;
	private Button level03Button;
	private Button level04Button;
	private Button level05Button;
	private Button level06Button;
	private Button level07Button;
	private Button level08Button;
	private Button level09Button;
	private Button level10Button;
	private Button level11Button;
	private Button level12Button;
	private Button level13Button;
	private Button level14Button;
	private Button level15Button;
	private Button level16Button;
	private Button level17Button;
	private Button level18Button;
	private Button level19Button;
	/**
	 * Bound to row bonusLevelIndex of the table rather than to a fixed row number.
	 */
	private Button bonusButton;

	/**
	 * Zero-based cursor position of the bonus row. With rows 0 to 18 used by levels 01 to 19, the
	 * value 19 selects the twentieth row.
	 */
	private int bonusLevelIndex = 19;

	/**
	 * Opens a helper, asks it for the stored string for one level of "world1" and closes it before
	 * returning, so no helper stays open after the call.
	 */
	String readLevelState(int levelNum) {
		database = new DatabaseHelper(this);
		String levelState = database.getLevelUnlocked("world1", levelNum);
		database.close();
		return levelState;
	}

	/**
	 * Despite its name, stores the given string through setNavigation, the same value
	 * readCurrentWorld reads back. The helper is closed before returning.
	 */
	void writeLevelState(String state) {
		database = new DatabaseHelper(this);
		database.setNavigation(state);
		database.close();
	}

	/**
	 * Returns the stored navigation string, which onResumemyMenuWorld1 compares against "world2".
	 */
	private String readCurrentWorld() {
		database = new DatabaseHelper(this);
		String currentWorld = database.getNavigation();
		database.close();
		return currentWorld;
	}

	/**
	 * Leaves the helper open, because closing it would leave the returned cursor unreadable. The
	 * caller must close the cursor and then the helper still held in the database field.
	 */
	private Cursor queryWorld1Levels() {
		database = new DatabaseHelper(this);
		Cursor cursor = database.queryTable("world1");
		return cursor;
	}

	/**
	 * Builds a two-button prompt for the bonus level and shows it at once; both button listeners
	 * get this activity so they can act on it.
	 */
	public void showBonusDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// With setCancelable(false) the back key does not dismiss the dialog, so the player has to
		// press OK or Cancel.
		builder.setMessage(
				"Like us on Facebook to unlock this bonus level!")
				.setCancelable(false).setTitle("BONUS LEVEL")
				.setPositiveButton("OK", new FacebookOkListener(this))
				.setNegativeButton("Cancel", new DialogCancelListener(this));
		AlertDialog alert = builder.create();
		// The icon is set on the built dialog, after create, rather than through the builder.
		alert.setIcon(R.drawable.icon);
		alert.show();
	}

	/**
	 * Kiwi gets the result first; the superclass handles it only when Kiwi returns false, meaning
	 * it did not claim the request.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data))
			super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The screen is built, including the superclass onCreate inside onCreatemyMenuWorld1, before
	 * Kiwi is told about it, so Kiwi sees a fully set-up activity.
	 */
	public void onCreate(Bundle savedInstanceState) {
		onCreatemyMenuWorld1(savedInstanceState);
		Kiwi.onCreate(this, true);
	}

	/**
	 * A dialog id that Kiwi answers with a non-null dialog never reaches the superclass; any other
	 * id falls through to the default behaviour.
	 */
	public Dialog onCreateDialog(int id) {
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		if (dialog != null)
			return dialog;
		return super.onCreateDialog(id);
	}

	/**
	 * Same lookup for the overload that carries a Bundle. Kiwi receives only the id, while the
	 * superclass also gets the arguments.
	 */
	public Dialog onCreateDialog(int id, Bundle args) {
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		if (dialog != null)
			return dialog;
		return super.onCreateDialog(id, args);
	}

	/**
	 * Returning true makes the inflated menu visible.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// The sound_menu resource supplies the two items that onOptionsItemSelected handles,
		// sound_on and sound_off.
		inflater.inflate(R.layout.sound_menu, menu);

		return true;
	}

	/**
	 * Must call super.onCreate before setContentView. Every findViewById below depends on the
	 * world1 layout having been set.
	 */
	public void onCreatemyMenuWorld1(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.world1);

		// back header button
		backButton = (Button) findViewById(R.id.myBheader1);
		// The back button needs no database state, so it is wired before the level query is
		// opened.
		backButton.setOnClickListener(new BackClickListener(this));

		// One cursor serves every button in this method. Row n holds level n+1; column 1 is the
		// unlocked flag and column 2 is the beat flag, both stored as text.
		Cursor c = queryWorld1Levels();

		// level 01 button
		level01Button = (Button) findViewById(R.id.myBlevel01);
		// moveToPosition places the cursor on the row before it is read; getString would read from
		// the previous position without this step.
		c.moveToPosition(0);
		// Beat is checked before unlocked, so a level that is both shows only the beat image.
		// compareTo(...) == 0 is an exact, case-sensitive match: "True" or "1" count as false, and
		// the layout's default background stays.
		if (c.getString(2).compareTo("true") == 0)	// if beat then
			level01Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_01_beat));
		else if (c.getString(1).compareTo("true") == 0)	// if unlocked then
			level01Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_01_unlocked));
		// The listener is attached whatever the level's state, so locked levels still receive
		// clicks and the listener decides what happens.
		level01Button.setOnClickListener(new World1Level01Listener(this));

		// level 02 button
		level02Button = (Button) findViewById(R.id.myBlevel02);
		// Same pattern as level 01: row 1 holds level 02. Each later block moves the row and the
		// drawable suffix forward by one.
		c.moveToPosition(1);
		if (c.getString(2).compareTo("true") == 0)
			level02Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_02_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level02Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_02_unlocked));	
		level02Button.setOnClickListener(new World1Level02Listener(this));

		// level 03 button
		level03Button = (Button) findViewById(R.id.myBlevel03);
		c.moveToPosition(2);
		if (c.getString(2).compareTo("true") == 0)
			level03Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_03_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level03Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_03_unlocked));	
		level03Button.setOnClickListener(new World1Level03Listener(this));

		// level 04 button
		level04Button = (Button) findViewById(R.id.myBlevel04);
		c.moveToPosition(3);
		if (c.getString(2).compareTo("true") == 0)
			level04Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_04_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level04Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_04_unlocked));	
		level04Button.setOnClickListener(new World1Level04Listener(this));

		// level 05 button
		level05Button = (Button) findViewById(R.id.myBlevel05);
		c.moveToPosition(4);
		if (c.getString(2).compareTo("true") == 0)
			level05Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_05_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level05Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_05_unlocked));	
		level05Button.setOnClickListener(new World1Level05Listener(this));

		// level 06 button
		level06Button = (Button) findViewById(R.id.myBlevel06);
		c.moveToPosition(5);
		if (c.getString(2).compareTo("true") == 0)
			level06Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_06_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level06Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_06_unlocked));	
		level06Button.setOnClickListener(new World1Level06Listener(this));

		// level 07 button
		level07Button = (Button) findViewById(R.id.myBlevel07);
		c.moveToPosition(6);
		if (c.getString(2).compareTo("true") == 0)
			level07Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_07_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level07Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_07_unlocked));	
		level07Button.setOnClickListener(new World1Level07Listener(this));

		// level 08 button
		level08Button = (Button) findViewById(R.id.myBlevel08);
		c.moveToPosition(7);
		if (c.getString(2).compareTo("true") == 0)
			level08Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_08_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level08Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_08_unlocked));	
		level08Button.setOnClickListener(new World1Level08Listener(this));

		// level 09 button
		level09Button = (Button) findViewById(R.id.myBlevel09);
		c.moveToPosition(8);
		if (c.getString(2).compareTo("true") == 0)
			level09Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_09_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level09Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_09_unlocked));	
		level09Button.setOnClickListener(new World1Level09Listener(this));

		// level 10 button
		level10Button = (Button) findViewById(R.id.myBlevel10);
		c.moveToPosition(9);
		if (c.getString(2).compareTo("true") == 0)
			level10Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_10_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level10Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_10_unlocked));	
		level10Button.setOnClickListener(new World1Level10Listener(this));

		// level 11 button
		level11Button = (Button) findViewById(R.id.myBlevel11);
		c.moveToPosition(10);
		if (c.getString(2).compareTo("true") == 0)
			level11Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_11_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level11Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_11_unlocked));	
		level11Button.setOnClickListener(new World1Level11Listener(this));

		// level 12 button
		level12Button = (Button) findViewById(R.id.myBlevel12);
		c.moveToPosition(11);
		if (c.getString(2).compareTo("true") == 0)
			level12Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_12_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level12Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_12_unlocked));	
		level12Button.setOnClickListener(new World1Level12Listener(this));

		// level 13 button
		level13Button = (Button) findViewById(R.id.myBlevel13);
		c.moveToPosition(12);
		if (c.getString(2).compareTo("true") == 0)
			level13Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_13_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level13Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_13_unlocked));	
		level13Button.setOnClickListener(new World1Level13Listener(this));

		// level 14 button
		level14Button = (Button) findViewById(R.id.myBlevel14);
		c.moveToPosition(13);
		if (c.getString(2).compareTo("true") == 0)
			level14Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_14_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level14Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_14_unlocked));	
		level14Button.setOnClickListener(new World1Level14Listener(this));

		// level 15 button
		level15Button = (Button) findViewById(R.id.myBlevel15);
		c.moveToPosition(14);
		if (c.getString(2).compareTo("true") == 0)
			level15Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_15_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level15Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_15_unlocked));	
		level15Button.setOnClickListener(new World1Level15Listener(this));

		// level 16 button
		level16Button = (Button) findViewById(R.id.myBlevel16);
		c.moveToPosition(15);
		if (c.getString(2).compareTo("true") == 0)
			level16Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_16_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level16Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_16_unlocked));	
		level16Button.setOnClickListener(new World1Level16Listener(this));

		// level 17 button
		level17Button = (Button) findViewById(R.id.myBlevel17);
		c.moveToPosition(16);
		if (c.getString(2).compareTo("true") == 0)
			level17Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_17_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level17Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_17_unlocked));	
		level17Button.setOnClickListener(new World1Level17Listener(this));

		// level 18 button
		level18Button = (Button) findViewById(R.id.myBlevel18);
		c.moveToPosition(17);
		if (c.getString(2).compareTo("true") == 0)
			level18Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_18_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level18Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_18_unlocked));	
		level18Button.setOnClickListener(new World1Level18Listener(this));

		// level 19 button
		level19Button = (Button) findViewById(R.id.myBlevel19);
		// Row 18 is the last numbered level. The table therefore needs at least twenty rows,
		// counting the bonus row, for this method to finish.
		c.moveToPosition(18);
		if (c.getString(2).compareTo("true") == 0)
			level19Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_19_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level19Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_19_unlocked));	
		level19Button.setOnClickListener(new World1Level19Listener(this));

		// bonus button
		bonusButton = (Button) findViewById(R.id.myBonus);
		// Uses the field, so the bonus row can be moved by changing one value in both onCreate and
		// onRestart.
		c.moveToPosition(bonusLevelIndex);
		if (c.getString(2).compareTo("true") == 0)
			bonusButton.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_bonus_beat));
		else if (c.getString(1).compareTo("true") == 0)
			bonusButton.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_bonus));	
		// The bonus button's listener class ends in "99" rather than "20", so it does not follow
		// the numbering of the level listeners.
		bonusButton.setOnClickListener(new World1Level99Listener(this));

		// The cursor is closed before its helper. The database field still refers to the helper
		// from queryWorld1Levels, because no other helper method ran since the query.
		c.close();
		database.close();
	}

	/**
	 * Kiwi is told after the superclass finishes tearing the activity down.
	 */
	public void onDestroy() {
		super.onDestroy();
		Kiwi.onDestroy(this);
	}

	/**
	 * Each sound item opens its own helper, stores the setting as text and closes the helper.
	 * Returning true tells the framework the selection was handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {  
		// Stores the literal string "true", the same text form the level flags use.
		case R.id.sound_on:
			database = new DatabaseHelper(this);
			database.setSoundOn("true");
			database.close();
			return true;  
		// Stores "false"; any text other than "true" would be read the same way by code that
		// compares against "true".
		case R.id.sound_off:
			database = new DatabaseHelper(this);
			database.setSoundOn("false");
			database.close();
			return true;
		// Unrecognised items go to the superclass, which returns its own result.
		default:
			return super.onOptionsItemSelected(item);  
		}  
	}

	/**
	 * The superclass pause runs inside onPausemyMenuWorld1 before Kiwi is notified, the same order
	 * as the other lifecycle callbacks.
	 */
	public void onPause() {
		onPausemyMenuWorld1();
		Kiwi.onPause(this);
	}

	/**
	 * Split out so onPause can add the Kiwi step after the superclass pause.
	 */
	public void onPausemyMenuWorld1() {
		super.onPause();
	}

	/**
	 * Runs when the activity comes back from being stopped, for example after a level screen
	 * closes. The button fields were already filled by onCreate, so only the backgrounds are
	 * reapplied.
	 */
	public void onRestart() {
		super.onRestart();

		// A fresh query, so flags written while the player was away show up here. It reuses the
		// row and column layout from onCreate.
		Cursor c = queryWorld1Levels();

		// level 01 button
		c.moveToPosition(0);
		// If neither flag is "true", nothing is set and the button keeps its current background. A
		// button is only ever moved forward to unlocked or beat here, never back.
		if (c.getString(2).compareTo("true") == 0)	// if beat then
			level01Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_01_beat));
		else if (c.getString(1).compareTo("true") == 0)	// if unlocked then
			level01Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_01_unlocked));

		// level 02 button
		c.moveToPosition(1);
		if (c.getString(2).compareTo("true") == 0)
			level02Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_02_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level02Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_02_unlocked));	

		// level 03 button
		c.moveToPosition(2);
		if (c.getString(2).compareTo("true") == 0)
			level03Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_03_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level03Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_03_unlocked));	

		// level 04 button
		c.moveToPosition(3);
		if (c.getString(2).compareTo("true") == 0)
			level04Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_04_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level04Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_04_unlocked));	

		// level 05 button
		c.moveToPosition(4);
		if (c.getString(2).compareTo("true") == 0)
			level05Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_05_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level05Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_05_unlocked));	

		// level 06 button
		c.moveToPosition(5);
		if (c.getString(2).compareTo("true") == 0)
			level06Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_06_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level06Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_06_unlocked));	

		// level 07 button
		c.moveToPosition(6);
		if (c.getString(2).compareTo("true") == 0)
			level07Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_07_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level07Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_07_unlocked));	

		// level 08 button
		c.moveToPosition(7);
		if (c.getString(2).compareTo("true") == 0)
			level08Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_08_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level08Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_08_unlocked));	

		// level 09 button
		c.moveToPosition(8);
		if (c.getString(2).compareTo("true") == 0)
			level09Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_09_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level09Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_09_unlocked));	

		// level 10 button
		c.moveToPosition(9);
		if (c.getString(2).compareTo("true") == 0)
			level10Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_10_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level10Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_10_unlocked));	

		// level 11 button
		c.moveToPosition(10);
		if (c.getString(2).compareTo("true") == 0)
			level11Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_11_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level11Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_11_unlocked));	

		// level 12 button
		c.moveToPosition(11);
		if (c.getString(2).compareTo("true") == 0)
			level12Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_12_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level12Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_12_unlocked));	

		// level 13 button
		c.moveToPosition(12);
		if (c.getString(2).compareTo("true") == 0)
			level13Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_13_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level13Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_13_unlocked));	

		// level 14 button
		c.moveToPosition(13);
		if (c.getString(2).compareTo("true") == 0)
			level14Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_14_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level14Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_14_unlocked));	

		// level 15 button
		c.moveToPosition(14);
		if (c.getString(2).compareTo("true") == 0)
			level15Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_15_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level15Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_15_unlocked));	

		// level 16 button
		c.moveToPosition(15);
		if (c.getString(2).compareTo("true") == 0)
			level16Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_16_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level16Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_16_unlocked));	

		// level 17 button
		c.moveToPosition(16);
		if (c.getString(2).compareTo("true") == 0)
			level17Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_17_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level17Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_17_unlocked));	

		// level 18 button
		c.moveToPosition(17);
		if (c.getString(2).compareTo("true") == 0)
			level18Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_18_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level18Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_18_unlocked));	

		// level 19 button
		c.moveToPosition(18);
		if (c.getString(2).compareTo("true") == 0)
			level19Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_19_beat));
		else if (c.getString(1).compareTo("true") == 0)
			level19Button.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_level_19_unlocked));	

		// bonus button
		c.moveToPosition(bonusLevelIndex);
		// Row bonusLevelIndex, the same row onCreate read for the bonus button.
		if (c.getString(2).compareTo("true") == 0)
			bonusButton.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_bonus_beat));
		else if (c.getString(1).compareTo("true") == 0)
			bonusButton.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_bonus));	

		// The cursor is closed first and then the helper opened by queryWorld1Levels, still held
		// in the database field.
		c.close();
		// The database field must not be replaced between the query and this line, or a different
		// helper would be closed and the one behind the cursor left open.
		database.close();
	}

	/**
	 * The check inside onResumemyMenuWorld1 runs before Kiwi is told about the resume.
	 */
	public void onResume() {
		onResumemyMenuWorld1();
		Kiwi.onResume(this);
	}

	/**
	 * Runs on every resume, including the first, so a stored navigation value of "world2" closes
	 * this screen even when it has just been created.
	 */
	public void onResumemyMenuWorld1() {
		super.onResume();

		// An exact, case-sensitive match: only "world2" triggers the exit, and any other stored
		// value leaves the screen open.
		if (readCurrentWorld().compareTo("world2") == 0) {
			// Writes the four-character text "null", not a Java null, so later reads of the
			// navigation value get a real string and no longer match "world2".
			writeLevelState("null");
			// The value is reset before finish() so it does not also match the next time a screen
			// reads it.
			finish();
		}
	}

	/**
	 * The superclass start runs inside onStartmyMenuWorld1 before Kiwi is notified.
	 */
	public void onStart() {
		onStartmyMenuWorld1();
		Kiwi.onStart(this);
	}

	public void onStartmyMenuWorld1() {
		super.onStart();
	}

	/**
	 * The superclass stop runs inside onStopmyMenuWorld1 before Kiwi is notified, matching the
	 * order used by onStart, onPause and onResume.
	 */
	public void onStop() {
		onStopmyMenuWorld1();
		Kiwi.onStop(this);
	}

	public void onStopmyMenuWorld1() {
		super.onStop();
	}
}
