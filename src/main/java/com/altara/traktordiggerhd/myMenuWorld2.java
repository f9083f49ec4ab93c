/*
 * Builds world 2's level grid from the "world2" table. onCreate opens a cursor through
 * getWorldCursor and reads rows 0 to 17 in order as levels 01 to 18. Each row sets its button's
 * background from the row's third column ("beat") or second column ("unlocked"), and each button
 * gets its own listener. onRestart runs the same background pass on the buttons kept in fields, so
 * progress saved while the screen was stopped shows on return. Lifecycle callbacks run the base
 * class before Kiwi, while results and dialogs go to Kiwi first; a stored navigation value of
 * "facebook" closes the screen on resume.
 */
package com.altara.traktordiggerhd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.amazon.android.Kiwi;
import com.woshiwajueji.dd.cc.R;

/**
 * Level select screen for world2. Its eighteen buttons show each level's stored state, and each
 * button opens its level when it is unlocked.
 */
public class myMenuWorld2 extends Activity
{

	/**
	 * Opens another activity through SecondMenu, which resolves its target by action string rather
	 * than by class.
	 */
	private Button headerButton;
	
	/**
	 * The level buttons are kept as fields so onRestart, which does not look them up again, can
	 * repaint them; level01Button through level18Button pair with cursor rows 0 through 17.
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
	
	private Boolean soundEnabled = true;
	
	/**
	 * Every helper-creating method below overwrites this field with a new helper. onCreate and
	 * onRestart can close the helper that getWorldCursor opened only because no other helper call
	 * comes between the two.
	 */
	private DatabaseHelper database;
	
	/**
	 * The screen setup, including super.onCreate, finishes before Kiwi.onCreate, so Kiwi is called
	 * only after the layout and all listeners are in place.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		onCreatemyMenuWorld2(savedInstanceState);
		Kiwi.onCreate(this, true);
	}
	
	/** Called when the activity is first created. */
	
	public void onCreatemyMenuWorld2(Bundle savedInstanceState)
	{
		// Calling super.onCreate from this helper instead of from onCreate itself still reaches
		// the base class, which the platform requires; onCreate must call this helper exactly
		// once.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.world2);
        
        // The header button is wired before any database work, so it responds even if reading the
        // table below throws.
        headerButton = (Button) findViewById(R.id.myBheader2);
        headerButton.setOnClickListener(SecondMenu);
        
        // The helper opened here stays in database and must remain open while the cursor is read.
        // Both are closed at the end of this method, the cursor first.
        Cursor cursor = getWorldCursor();
        
        level01Button = (Button) findViewById(R.id.myBlevel01);
        cursor.moveToPosition(0); // for the first line of retrieved cursor
        // Column 2 is tested before column 1, so a row with both values "true" gets the beat art.
        // A row with neither keeps the layout's default background. A null in a tested column
        // would make compareTo throw NullPointerException.
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level01Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_01_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level01Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_01_unlocked));
        }      
        // Listeners are attached whatever the state, because each listener checks whether its
        // level is unlocked.
        level01Button.setOnClickListener(new WorldTwoLevel01Listener(this));
        
        // Row 1 holds level 02: positions count from 0, so level n is read from row n - 1.
        level02Button = (Button) findViewById(R.id.myBlevel02);
        cursor.moveToPosition(1);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level02Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_02_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level02Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_02_unlocked));
        }        
        level02Button.setOnClickListener(new WorldTwoLevel02Listener(this));
        
        // If row 2 reads "false" in column 2 and "true" in column 1, the first test fails and the
        // else branch picks button_level_03_unlocked.
        level03Button = (Button) findViewById(R.id.myBlevel03);
        cursor.moveToPosition(2);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level03Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_03_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level03Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_03_unlocked));
        }        
        level03Button.setOnClickListener(new WorldTwoLevel03Listener(this));
        
        // moveToPosition(3) returns false when the cursor has fewer than four rows, and the
        // getString that follows then throws. The table therefore needs all 18 rows, in level
        // order.
        level04Button = (Button) findViewById(R.id.myBlevel04);
        cursor.moveToPosition(3);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level04Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_04_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level04Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_04_unlocked));
        }        
        level04Button.setOnClickListener(new WorldTwoLevel04Listener(this));

        // Row 4 feeds level 05, with the same beat-before-unlocked choice.
        level05Button = (Button) findViewById(R.id.myBlevel05);
        cursor.moveToPosition(4);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level05Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_05_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level05Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_05_unlocked));
        }       
        level05Button.setOnClickListener(new WorldTwoLevel05Listener(this));

        // Row 5 feeds level 06; only the exact string "true" counts, so "TRUE" or "1" leaves the
        // default background.
        level06Button = (Button) findViewById(R.id.myBlevel06);
        cursor.moveToPosition(5);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level06Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_06_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level06Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_06_unlocked));
        }        
        level06Button.setOnClickListener(new WorldTwoLevel06Listener(this));
        
        // Row 6 feeds level 07.
        level07Button = (Button) findViewById(R.id.myBlevel07);
        cursor.moveToPosition(6);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level07Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_07_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level07Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_07_unlocked));
        }        
        level07Button.setOnClickListener(new WorldTwoLevel07Listener(this));
        
        // Row 7 feeds level 08.
        level08Button = (Button) findViewById(R.id.myBlevel08);
        cursor.moveToPosition(7);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level08Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_08_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level08Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_08_unlocked));
        }        
        level08Button.setOnClickListener(new WorldTwoLevel08Listener(this));
        
        // Row 8 feeds level 09.
        level09Button = (Button) findViewById(R.id.myBlevel09);
        cursor.moveToPosition(8);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level09Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_09_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level09Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_09_unlocked));
        }        
        level09Button.setOnClickListener(new WorldTwoLevel09Listener(this));
        
        // Row 9 feeds level 10, the first two-digit level, whose drawables and listener follow the
        // same naming pattern.
        level10Button = (Button) findViewById(R.id.myBlevel10);
        cursor.moveToPosition(9);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level10Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_10_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level10Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_10_unlocked));
        }        
        level10Button.setOnClickListener(new WorldTwoLevel10Listener(this));

        // Row 10 feeds level 11.
        level11Button = (Button) findViewById(R.id.myBlevel11);
        cursor.moveToPosition(10);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level11Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_11_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level11Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_11_unlocked));
        }       
        level11Button.setOnClickListener(new WorldTwoLevel11Listener(this));

        // Row 11 feeds level 12.
        level12Button = (Button) findViewById(R.id.myBlevel12);
        cursor.moveToPosition(11);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level12Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_12_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level12Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_12_unlocked));
        }        
        level12Button.setOnClickListener(new WorldTwoLevel12Listener(this));
        
        // Row 12 feeds level 13.
        level13Button = (Button) findViewById(R.id.myBlevel13);
        cursor.moveToPosition(12);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level13Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_13_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level13Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_13_unlocked));
        }        
        level13Button.setOnClickListener(new WorldTwoLevel13Listener(this));
        
        // Row 13 feeds level 14.
        level14Button = (Button) findViewById(R.id.myBlevel14);
        cursor.moveToPosition(13);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level14Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_14_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level14Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_14_unlocked));
        }        
        level14Button.setOnClickListener(new WorldTwoLevel14Listener(this));
        
        // Row 14 feeds level 15.
        level15Button = (Button) findViewById(R.id.myBlevel15);
        cursor.moveToPosition(14);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level15Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_15_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level15Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_15_unlocked));
        }        
        level15Button.setOnClickListener(new WorldTwoLevel15Listener(this));
        
        // Row 15 feeds level 16.
        level16Button = (Button) findViewById(R.id.myBlevel16);
        cursor.moveToPosition(15);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level16Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_16_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level16Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_16_unlocked));
        }        
        level16Button.setOnClickListener(new WorldTwoLevel16Listener(this));
        
        // Row 16 feeds level 17.
        level17Button = (Button) findViewById(R.id.myBlevel17);
        cursor.moveToPosition(16);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level17Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_17_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level17Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_17_unlocked));
        }        
        level17Button.setOnClickListener(new WorldTwoLevel17Listener(this));

        // Row 17 is the last row read, so any rows past the 18th in the table are ignored here.
        level18Button = (Button) findViewById(R.id.myBlevel18);
        cursor.moveToPosition(17);
        if (cursor.getString(2).compareTo("true")==0)
        {
        	level18Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_18_beat));
        }
        else if (cursor.getString(1).compareTo("true")==0)
        {
        	level18Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_18_unlocked));
        }        
        level18Button.setOnClickListener(new WorldTwoLevel18Listener(this));
        
        // The cursor is closed before its helper. database still refers to the helper from
        // getWorldCursor at this point, because nothing since that call has reassigned the field.
        cursor.close();
        database.close();
	} // -------end of onCreate
	
	/**
	 * Kiwi sees each result first; the base class handles it only when Kiwi returns false.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data))
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	/**
	 * The id goes to Kiwi first, and the base class supplies the dialog only when Kiwi returns
	 * null.
	 */
	@Override
	public Dialog onCreateDialog(int id)
	{
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		return dialog != null ? dialog : super.onCreateDialog(id);
	}
	
	/**
	 * Kiwi is asked with the id alone, so args reach only the base class fallback.
	 */
	@Override
	public Dialog onCreateDialog(int id, Bundle args)
	{
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		return dialog != null ? dialog : super.onCreateDialog(id, args);
	}
	
	/**
	 * The menu resource is R.layout.sound_menu; returning true lets the menu appear.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.layout.sound_menu, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
	    switch (item.getItemId()) 
	    {
	        // The setting is stored as the string "true", not a boolean, with a helper opened and
	        // closed around the single write.
	        case R.id.sound_on:
	        	// toggle sound on
	        	database = new DatabaseHelper(this);
	        	database.setSoundOn("true");
	        	database.close();
	        	return true;
	        // Stores the string "false"; the helper is again opened and closed around the single
	        // write.
	        case R.id.sound_off:
	        	// toggle sound off
	        	database = new DatabaseHelper(this);
	        	database.setSoundOn("false");
	        	database.close();
	        	return true;
	        // Any other menu id falls through to the base class handling.
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	/**
	 * Returns the stored navigation value, which onResumemyMenuWorld2 compares with "facebook".
	 * The helper is closed before returning, which leaves a closed helper in the database field.
	 */
	private String readPreference()
    {
    	String result;
    	
    	// create the database helper
        database = new DatabaseHelper(this);
        result = database.getNavigation();
        database.close();
        return result;
    }
	
	/**
	 * levelNum is the level's number, so button 01 passes 201 and button 18 passes 218. Callers
	 * compare the returned string against "true".
	 */
	String getWorldValue(int levelNum)
    {
    	String result;
    	
    	// create the database helper
        database = new DatabaseHelper(this);
        // Reads from the "world2" table with the given level number. Only the returned String
        // survives, because the helper is closed before the value is returned.
        result = database.getLevelUnlocked("world2", levelNum);
        database.close();
        return result;
    }
	
	 /**
	  * Writes the same navigation value that readPreference reads; myMenuWorlds reads and writes
	  * this value through its own helper.
	  */
	 void savePreference(String value)
	 {
	    	
	    	 // create the database helper
	        database = new DatabaseHelper(this);
	        database.setNavigation(value);
	        database.close();
	 }
	
	/**
	 * Returns a cursor over the "world2" table and leaves its helper open in database. The caller
	 * owns both and must close the cursor and then database before any other helper method
	 * replaces the field.
	 */
	private Cursor getWorldCursor()
    {
    	Cursor result;    	
    	
    	// create the database helper
    	
        database = new DatabaseHelper(this);
        
        result = database.queryTable("world2");
        
        return result;
    }
	
	// Create an anonymous implementation of OnClickListener
	private OnClickListener SecondMenu = new OnClickListener() 
	{
		// Runs on each tap of the header button.
		public void onClick(View v) 
		{
			// The system resolves the target of this intent from the action string alone, and each
			// tap starts a new activity on top of this one.
			Intent i = new Intent("com.altara.traktordiggerhd.MYMENUWORLD2");
			startActivity(i);
		}
	};
	
		/**
		 * Runs when the stopped screen comes back. onCreate has already filled the button fields,
		 * and this repaints every button from a fresh cursor so a level beaten or unlocked while
		 * away shows on return. Listeners are not reattached here.
		 */
		@Override
		    public void onRestart() 
		{
		    super.onRestart();
		    int levelPosition;
		        
		    Cursor cursor = getWorldCursor();
		        
		    // levelPosition carries the row index; each block below sets it and then repaints the
		    // matching button.
		    levelPosition = 0;
		    cursor.moveToPosition(levelPosition); // for the first line of retrieved cursor
	        // The choice is the same as in onCreate, but a row with neither column "true" leaves
	        // the button's current background. A repaint can therefore only move a button to
	        // unlocked or beat, never back.
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level01Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_01_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level01Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_01_unlocked));
	        }     
	        
	         // Row 1 repaints level02Button.
	         levelPosition = 1;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level02Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_02_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level02Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_02_unlocked));
	        }
	        
	        // Row 2 repaints level03Button.
	        levelPosition = 2;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level03Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_03_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level03Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_03_unlocked));
	        }      
	        
	        // Row 3 repaints level04Button.
	        levelPosition = 3;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level04Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_04_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level04Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_04_unlocked));
	        }      
	         
	        // Row 4 repaints level05Button.
	        levelPosition = 4;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level05Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_05_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level05Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_05_unlocked));
	        }     
	        
	        // Row 5 repaints level06Button.
	        levelPosition = 5;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level06Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_06_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level06Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_06_unlocked));
	        }      
	        
	         // Row 6 repaints level07Button.
	         levelPosition = 6;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level07Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_07_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level07Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_07_unlocked));
	        }
	        
	        // Row 7 repaints level08Button.
	        levelPosition = 7;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level08Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_08_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level08Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_08_unlocked));
	        }      
	        
	         // Row 8 repaints level09Button.
	         levelPosition = 8;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level09Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_09_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level09Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_09_unlocked));
	        }      
	         
	         // Row 9 repaints level10Button.
	         levelPosition = 9;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level10Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_10_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level10Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_10_unlocked));
	        }     
	        
	         // Row 10 repaints level11Button.
	         levelPosition = 10;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level11Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_11_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level11Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_11_unlocked));
	        }      
	        
	         // Row 11 repaints level12Button.
	         levelPosition = 11;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level12Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_12_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level12Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_12_unlocked));
	        }
	        
	         // Row 12 repaints level13Button.
	         levelPosition = 12;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level13Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_13_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level13Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_13_unlocked));
	        }      
	        
	         // Row 13 repaints level14Button.
	         levelPosition = 13;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level14Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_14_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level14Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_14_unlocked));
	        }    
	        
	         // Row 14 repaints level15Button.
	         levelPosition = 14;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level15Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_15_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level15Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_15_unlocked));
	        }      
	        
	         // Row 15 repaints level16Button.
	         levelPosition = 15;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level16Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_16_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level16Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_16_unlocked));
	        }      
	        
	         // Row 16 repaints level17Button.
	         levelPosition = 16;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level17Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_17_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level17Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_17_unlocked));
	        }      
	         
	         // Row 17 repaints level18Button, the last of the 18 rows this pass requires.
	         levelPosition = 17;
		    cursor.moveToPosition(levelPosition);
	        if (cursor.getString(2).compareTo("true")==0)
	        {
	        	level18Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_18_beat));
	        }
	        else if (cursor.getString(1).compareTo("true")==0)
	        {
	        	level18Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_level_18_unlocked));
	        }      
	        
	         // The same close order as in onCreate: cursor, then the helper still held in database
	         // from getWorldCursor.
	         cursor.close();
	         database.close();
		}

	/**
	 * The base-class resume and the navigation check run before Kiwi.onResume. finish does not
	 * return early, so Kiwi.onResume still runs when the screen is closing.
	 */
	@Override
	public void onResume()
	{
		onResumemyMenuWorld2();
		Kiwi.onResume(this);
	}
	
	public void onResumemyMenuWorld2()
	{
	    super.onResume();
	    
	    // A stored null would make compareTo throw here; any value other than "facebook" leaves
	    // the screen open.
	    String navigationValue = readPreference();
	    if (navigationValue.compareTo("facebook")==0)
	    {
	    	this.finish();
	    }
	    
	}
	
	/**
	 * The base class pauses before Kiwi.onPause.
	 */
	@Override
	public void onPause()
	{
		onPausemyMenuWorld2();
		Kiwi.onPause(this);
	}
	
	/**
	 * Exists only to reach super.onPause; onPause calls it before Kiwi.onPause.
	 */
	public void onPausemyMenuWorld2()
	{
		super.onPause();
	}
	
	/**
	 * The base class starts before Kiwi.onStart.
	 */
	@Override
	public void onStart()
	{
		onStartmyMenuWorld2();
		Kiwi.onStart(this);
	}
	
	/**
	 * Exists only to reach super.onStart for onStart.
	 */
	public void onStartmyMenuWorld2()
	{
		super.onStart();
	}
	
	/**
	 * The base class stops before Kiwi.onStop.
	 */
	@Override
	public void onStop()
	{
		onStopmyMenuWorld2();
		Kiwi.onStop(this);
	}
	
	/**
	 * Exists only to reach super.onStop for onStop.
	 */
	public void onStopmyMenuWorld2()
	{
		super.onStop();
	}
	
	/**
	 * Calls the base class directly, without a wrapper, but keeps the same order: platform first,
	 * then Kiwi.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Kiwi.onDestroy(this);
	}
}
