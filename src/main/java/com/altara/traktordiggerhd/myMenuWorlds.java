/*
 * Runs the main menu, a ViewFlipper inside a HorizontalScrollView, with buttons for two worlds
 * plus facebook and help buttons. onCreate only sets the layout and schedules DelayedInitTask on a
 * Timer. On the timer thread, that task finds the scroll view and computes its offset, wires the
 * buttons, shows the first panel and starts auto-flipping, and shows a one-time update notice;
 * view changes are posted with runOnUiThread. A navigation string kept through DatabaseHelper is
 * shared with myMenuWorld2. The buttons here store "false", and on resume a stored "facebook" is
 * cleared to "null" and the menu returns to its start.
 */
package com.altara.traktordiggerhd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ViewFlipper;

import com.amazon.android.Kiwi;
import com.woshiwajueji.dd.cc.R;

import java.util.Timer;
import java.util.TimerTask;

public class myMenuWorlds extends Activity
{
	
	/**
	 * Assigned in initScrollOffset on the timer thread. FullScrollLeftRunnable and
	 * ScrollToStartRunnable read it, so they depend on the delayed setup having run.
	 */
	HorizontalScrollView scrollView;
	
	/**
	 * A tenth of the scroll view's width in pixels, truncated: a width of 805 gives (int)80.5 =
	 * 80. A view not yet laid out has width 0 and gives 0.
	 */
	private int scrollOffset;
	
	ViewFlipper viewFlipper;
	
	private Button worldOneButton;
	private Button worldTwoButton;
	private Button facebookButton;
	private Button helpButton;
	
	private DatabaseHelper database;
	
	/**
	 * Its single background thread runs DelayedInitTask. It is cancelled by the task itself or by
	 * onDestroy, and a second cancel has no effect.
	 */
	private Timer autoUpdate;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		onCreatemyMenuWorlds(savedInstanceState);
		Kiwi.onCreate(this, true);
	}
	
	/** Called when the activity is first created. */
	
	public void onCreatemyMenuWorlds(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		t.vlhu.mr.d.n(this);
        setContentView(R.layout.main);
        
        viewFlipper = (ViewFlipper) this.findViewById(R.id.myViewFlipper);

		
		// Setup is deferred 1.5 s to a timer thread, and until it runs the buttons have no
		// listeners, so taps do nothing. The task cancels the timer after its single run, and
		// onDestroy cancels it if the task has not run yet.
		autoUpdate = new Timer();
		autoUpdate.schedule(new DelayedInitTask(this, autoUpdate), 1500L);
		
	} // -------end of onCreate
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data))
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public Dialog onCreateDialog(int id)
	{
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		return dialog != null ? dialog : super.onCreateDialog(id);
	}
	
	@Override
	public Dialog onCreateDialog(int id, Bundle args)
	{
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		return dialog != null ? dialog : super.onCreateDialog(id, args);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.layout.sound_menu, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) 
	    {
	        case R.id.sound_on:
	        	// toggle sound on
	        	database = new DatabaseHelper(this);
	        	database.setSoundOn("true");
	        	database.close();
	        	return true;
	        case R.id.sound_off:
	        	// toggle sound off
	        	database = new DatabaseHelper(this);
	        	database.setSoundOn("false");
	        	database.close();
	        	return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	private void savePreference(String value)
    {
    	
    	// create the database helper
        database = new DatabaseHelper(this);
        database.setNavigation(value);
        database.close();
    }
	 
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
	 * Wired to facebookButton: stores "false" and slides back to panel 0 with the right-push
	 * animations.
	 */
	private OnClickListener FirstMenuButton = new OnClickListener() 
    {
        public void onClick(View v) 
        {
        	savePreference("false");
        	
        	viewFlipper.setInAnimation(AnimationUtils.loadAnimation(myMenuWorlds.this, R.anim.push_right_in));
			viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(myMenuWorlds.this, R.anim.push_right_out));
			viewFlipper.setDisplayedChild(0);
        }
    };
    
    /**
     * Wired to helpButton, with the same effect as FirstMenuButton.
     */
    private OnClickListener SecondMenuButton = new OnClickListener() 
    {
        public void onClick(View v) 
        {
        	savePreference("false");
        	
        	viewFlipper.setInAnimation(AnimationUtils.loadAnimation(myMenuWorlds.this, R.anim.push_right_in));
			viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(myMenuWorlds.this, R.anim.push_right_out));
			viewFlipper.setDisplayedChild(0);
        }
    };
    
    /**
     * checkVersioning calls this from the timer thread, so the dialog is built inside
     * runOnUiThread. The empty OK handler still lets that button dismiss the dialog.
     */
    public void showVersionNotice()
    {
    	runOnUiThread(new Runnable()
    	{
			@Override
			public void run()
			{
				final String CURRENT_VERSION = "New Update Available";
				final String CURRENT_VERSION_BODY = "An updated version of Traktor Digger HD is out!\n\nPress the Facebook icon at the top right of the screen to read more about it.";

				new AlertDialog.Builder(myMenuWorlds.this)
				.setTitle(CURRENT_VERSION)
				.setMessage(CURRENT_VERSION_BODY)
				.setNegativeButton("OK", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
					}
					}).show();
		       
			}	
    	});
    }

	
	
	private class FullScrollLeftRunnable implements Runnable
	{
		public void run()
		{
			scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
		}
	};
    
	private OnClickListener OpenWorldOne = new OnClickListener() 
    {
        public void onClick(View v) 
        {
        	savePreference("false");
            Intent i = new Intent(myMenuWorlds.this, myMenuWorld1.class);
            startActivity(i);
        }
    };
    
    /**
     * Unlike OpenWorldOne, this opens the world 2 screen without writing the navigation value.
     */
    private OnClickListener OpenWorldTwo = new OnClickListener() 
    {
        public void onClick(View v) 
        {
        	Intent i = new Intent(myMenuWorlds.this, myMenuWorld2.class);
            startActivity(i);
        }
    };
    
    final void initScrollOffset()
    {
    	scrollView = (HorizontalScrollView) findViewById(R.id.myScroll);
    	scrollOffset = (int)(scrollView.getWidth() * 0.1F);

		runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				// Jumps to the offset first, then fullScroll below moves back to the left edge, so
				// the view ends at the start.
				scrollView.scrollTo(scrollOffset, 0);
				
				viewFlipper.setInAnimation(AnimationUtils.loadAnimation(myMenuWorlds.this, R.anim.push_right_in));
				viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(myMenuWorlds.this, R.anim.push_right_out));
				viewFlipper.setDisplayedChild(0);
				scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
				// This write runs on the UI thread and uses the shared database field.
				savePreference("false");

				}
			});
	}
    
    /**
     * setOnClickListener is called directly on the timer thread here, while the other view changes
     * in this class are posted to the UI thread.
     */
    final void setupButtons()
    {
    	worldOneButton = (Button) findViewById(R.id.myBworld01);
        worldOneButton.setOnClickListener(OpenWorldOne);
        
        worldTwoButton = (Button) findViewById(R.id.myBworld02);
        worldTwoButton.setOnClickListener(OpenWorldTwo);
        
        facebookButton = (Button) findViewById(R.id.myBfacebook);
        facebookButton.setOnClickListener(FirstMenuButton);
        
        helpButton = (Button) findViewById(R.id.myBhelp);
        helpButton.setOnClickListener(SecondMenuButton);
    }
    
	final void showMainMenu()
	{
		runOnUiThread(new ShowNextRunnable());
				
					
	}
	
	private class ShowNextRunnable implements Runnable
	{
		public void run()
		{
			viewFlipper.setInAnimation(AnimationUtils.loadAnimation(myMenuWorlds.this, R.anim.push_left_in));
			viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(myMenuWorlds.this, R.anim.push_left_out));
			// showNext followed by setDisplayedChild(0) leaves panel 0 showing; startFlipping then
			// cycles the panels automatically.
			viewFlipper.showNext();
			viewFlipper.setDisplayedChild(0);
			viewFlipper.startFlipping();
			
			// This already runs on the UI thread, so runOnUiThread runs FullScrollLeftRunnable at
			// once instead of queueing it.
			runOnUiThread(new FullScrollLeftRunnable());
			
		}
	};
	
	final void checkVersioning()
	{
		// A helper of its own: this runs on the timer thread, while savePreference uses the field
		// on the UI thread.
		DatabaseHelper database = new DatabaseHelper(this);
        String result = database.getVersionDisplayed();
        
        // "true" means the notice has already been shown. Any other value shows it and sets the
        // flag, so it appears once per stored flag; a null result would make compareTo throw.
        if (result.compareTo("true")==0)
        {
        	Log.v("$$$$$$$$$ DONT SHOW VERSIONING: ", result);
        }
        else
        {
        	Log.v("$$$$$$$$$ YES NOW SHOW VERSIONING: ", result);
        	showVersionNotice();
        	database.setVersionDisplayed();
        }
        
        database.close();
	}
	
	/**
	 * The dialog is built on the UI thread, so any thread may call this.
	 */
	public void refreshMenu()
	{
		
		runOnUiThread(new UpdateDialogRunnable());
		
	}
	
	
	/**
	 * The dialog is posted to the UI thread, so this can also be called off it.
	 */
	public void showFacebookDialog()
	{
		runOnUiThread(new HelpDialogRunnable());
	}
	
	private class HelpDialogRunnable implements Runnable
	{
		public void run()
		{
			final String CURRENT_VERSION = "Traktor Digger HD";
			final String CURRENT_VERSION_BODY = "Check out our game page for updates and support...\n\nhttps://social.example/examplestudio";

			new AlertDialog.Builder(myMenuWorlds.this)
			.setTitle(CURRENT_VERSION)
			.setMessage(CURRENT_VERSION_BODY)
			.setNegativeButton("OK", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
				}
				}).show();
			
		}
	};
	
	private class UpdateDialogRunnable implements Runnable
	{
		
		public void run()
		{
			AdDialog add = new AdDialog(myMenuWorlds.this, false);
			add.setId(R.dimen.activity_horizontal_margin);
	        add.show();

		}
	}

	/**
	 * Resets to panel 0 and scroll position 0,0; scrollView must already be set by the delayed
	 * task.
	 */
	private class ScrollToStartRunnable implements Runnable
	{
		
		public void run()
		{
			viewFlipper.setInAnimation(AnimationUtils.loadAnimation(myMenuWorlds.this, R.anim.push_right_in));
			viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(myMenuWorlds.this, R.anim.push_right_out));
			viewFlipper.setDisplayedChild(0);
			scrollView.scrollTo(0, 0);
		}
	};
	
	// Runs once after the start delay to set up the menu, then stops its timer
	private class DelayedInitTask extends TimerTask
	{
		Timer theTimer;
		DelayedInitTask(Activity activity, Timer timer)
		{
			theTimer = timer;
		}
		@Override
		public void run()
		{
			// The order matters. initScrollOffset assigns scrollView before showMainMenu posts
			// work that reads it, and the buttons get their listeners before the menu is shown.
			initScrollOffset();
			setupButtons();
			showMainMenu();
			checkVersioning();
			// Cancelling from inside the task lets the timer thread end once this run returns.
			theTimer.cancel();
		}
	}
	
	@Override
	public void onResume()
	{
		onResumemyMenuWorlds();
		Kiwi.onResume(this);
	}
	
	protected void onResumemyMenuWorlds()
	{
		super.onResume();
		
	    // Writing "null" first means the reset below runs only once for each stored "facebook".
	    if (readPreference().compareTo("facebook")==0)
	    {
	    	savePreference("null");
	    	runOnUiThread(new ScrollToStartRunnable());
		}
	}
	
	/**
	 * Pause, start, stop and destroy call the base class directly and then Kiwi, without the
	 * wrapper methods used by onCreate and onResume.
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		Kiwi.onPause(this);
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		Kiwi.onStart(this);
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		Kiwi.onStop(this);
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		autoUpdate.cancel();
		Kiwi.onDestroy(this);
	}
	
}
