/*
 * Robolectric tests of the main menu and the two world menus: what each menu draws and starts, the
 * dialogs it shows, and the values it stores through DatabaseHelper, read back through the test's
 * own helper. startMainMenu builds the main menu and then waits for its Timer thread and idles the
 * looper, because that setup runs off the main thread. restart takes an activity through pause,
 * stop, restart, start and resume, so onResume redraws from the database. assertDrawn compares
 * drawable constant states, which drawables loaded from the same resource share. assertLocked only
 * checks that the background is not a bitmap.
 */
package com.altara.traktordiggerhd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;

import com.woshiwajueji.dd.cc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The menus. Kiwi's licence check refuses and finishes every activity in onCreate; the tests run
 * behind it, and where a test looks for a later finish it first clears Robolectric's record of
 * that refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private DatabaseHelper database;

	@Before
	public void openDatabase() {
		database = new DatabaseHelper(RuntimeEnvironment.getApplication());
	}

	@After
	public void closeDatabase() {
		database.close();
	}

	/** Lets the main menu's start delay pass: its setup runs once on a Timer thread that then ends. */
	static void letStartDelayPass() throws InterruptedException {
		// java.util.Timer names its threads "Timer-" followed by a number, and each such thread is
		// joined for up to 10 seconds.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("Timer-")) {
				thread.join(10000);
			}
		}
		// This runs whatever the timer posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ActivityController<myMenuWorlds> startMainMenu() throws InterruptedException {
		ActivityController<myMenuWorlds> menu = Robolectric.buildActivity(myMenuWorlds.class).setup();
		letStartDelayPass();
		return menu;
	}

	static void assertDrawn(int drawable, Activity menu, int button) {
		assertSame(menu.getDrawable(drawable).getConstantState(),
				menu.findViewById(button).getBackground().getConstantState());
	}

	/** A locked button keeps the layout's own background, not one of the level images. */
	private static void assertLocked(Activity menu, int button) {
		assertFalse(menu.findViewById(button).getBackground() instanceof BitmapDrawable);
	}

	static void restart(ActivityController<?> menu) {
		menu.pause().stop().restart().start().resume();
	}

	@Test
	public void startOpensTheMainMenuAndShowsTheUpdateNoticeOnce() throws Exception {
		myMenuWorlds menu = startMainMenu().get();
		// The scroll view is the first screen the flipper shows.
		assertSame(menu.findViewById(R.id.myScroll), menu.viewFlipper.getCurrentView());
		assertTrue(menu.findViewById(R.id.myBworld01).hasOnClickListeners());
		assertEquals("New Update Available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		// A second main menu shows no new notice, so only one dialog was shown across both starts.
		startMainMenu();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void worldButtonsOpenTheWorldMenus() throws Exception {
		myMenuWorlds menu = startMainMenu().get();
		menu.findViewById(R.id.myBworld01).performClick();
		// getNextStartedActivity takes the oldest started intent, so each click's intent is read
		// in turn.
		assertEquals(myMenuWorld1.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.myBworld02).performClick();
		assertEquals(myMenuWorld2.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void levelButtonsStartOnlyUnlockedLevels() {
		Activity world1 = Robolectric.buildActivity(myMenuWorld1.class).setup().get();
		Activity world2 = Robolectric.buildActivity(myMenuWorld2.class).setup().get();
		for (Activity menu : new Activity[] {world1, world2}) {
			assertDrawn(R.drawable.button_level_01_unlocked, menu, R.id.myBlevel01);
			for (int level = 2; level <= 18; level++) {
				// The pattern myBlevel%02d builds the ids myBlevel02 to myBlevel18.
				assertLocked(menu, menu.getResources().getIdentifier(String.format("myBlevel%02d", level), "id", menu.getPackageName()));
			}
			menu.findViewById(R.id.myBlevel02).performClick();
			// The null shows that clicking a locked button started nothing.
			assertNull(shadowOf(menu).getNextStartedActivity());
		}
		// Only world 1 has a nineteenth button and the bonus button.
		assertLocked(world1, R.id.myBlevel19);
		assertLocked(world1, R.id.myBonus);

		world1.findViewById(R.id.myBlevel01).performClick();
		// Each level button stores its world and level as the navigation value before the game
		// starts.
		assertEquals("world1Level01", database.getNavigation());
		assertEquals(myGameController.class.getName(), shadowOf(world1).getNextStartedActivity().getComponent().getClassName());
		world2.findViewById(R.id.myBlevel01).performClick();
		assertEquals("world2Level01", database.getNavigation());
		assertEquals(myGameController.class.getName(), shadowOf(world2).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void beatenLevelsAreDrawnBeatenAlsoAfterComingBack() {
		// These are set before the menus are built, so the menus' first draw already shows them
		// beaten.
		database.setLevelBeat("world1", 101, "true");
		database.setLevelBeat("world2", 201, "true");
		ActivityController<myMenuWorld1> world1 = Robolectric.buildActivity(myMenuWorld1.class).setup();
		ActivityController<myMenuWorld2> world2 = Robolectric.buildActivity(myMenuWorld2.class).setup();
		assertDrawn(R.drawable.button_level_01_beat, world1.get(), R.id.myBlevel01);
		assertDrawn(R.drawable.button_level_01_beat, world2.get(), R.id.myBlevel01);

		// These are set after the menus are built, so restart has to run onResume before the new
		// images appear.
		database.setLevelBeat("world1", 102, "true");
		database.setLevelBeat("world2", 218, "true");
		restart(world1);
		restart(world2);
		assertDrawn(R.drawable.button_level_02_beat, world1.get(), R.id.myBlevel02);
		// Row 218 is drawn on world 2's eighteenth button.
		assertDrawn(R.drawable.button_level_18_beat, world2.get(), R.id.myBlevel18);
	}

	@Test
	public void bonusDialogUnlocksTheBonusLevelAndOpensThePage() {
		myMenuWorld1 world1 = Robolectric.buildActivity(myMenuWorld1.class).setup().get();
		world1.findViewById(R.id.myBonus).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("BONUS LEVEL", shadowOf(dialog).getTitle());
		// The negative button dismisses the dialog and unlocks nothing.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling lets the dialog's dismissal run.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals("false", database.getLevelUnlocked("world1", 199));

		world1.findViewById(R.id.myBonus).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("true", database.getLevelUnlocked("world1", 199));
		// The stored "facebook" is what the menus' onResume acts on later.
		assertEquals("facebook", database.getNavigation());
		Intent page = shadowOf(world1).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://social.example/examplestudio", page.getDataString());
	}

	@Test
	public void headersReturnToTheMainMenuAndReopenWorldTwo() {
		myMenuWorld1 world1 = Robolectric.buildActivity(myMenuWorld1.class).setup().get();
		shadowOf(world1).resetIsFinishing();
		world1.findViewById(R.id.myBheader1).performClick();
		assertTrue(world1.isFinishing());

		myMenuWorld2 world2 = Robolectric.buildActivity(myMenuWorld2.class).setup().get();
		world2.findViewById(R.id.myBheader2).performClick();
		Intent intent = shadowOf(world2).getNextStartedActivity();
		// The header starts world 2 again through an action string that the manifest maps back to
		// myMenuWorld2.
		assertEquals("com.altara.traktordiggerhd.MYMENUWORLD2", intent.getAction());
		assertEquals(myMenuWorld2.class.getName(), world2.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
	}

	@Test
	public void soundMenuStoresTheChoiceOnEveryMenu() throws Exception {
		Activity[] menus = {startMainMenu().get(), Robolectric.buildActivity(myMenuWorld1.class).setup().get(),
				Robolectric.buildActivity(myMenuWorld2.class).setup().get()};
		for (Activity menu : menus) {
			// A PopupMenu supplies an empty Menu for each activity to add its items to.
			Menu options = new PopupMenu(menu, menu.getWindow().getDecorView()).getMenu();
			assertTrue(menu.onCreateOptionsMenu(options));
			menu.onOptionsItemSelected(options.findItem(R.id.sound_off));
			// Sound is stored as the string "false" or "true", not as a boolean.
			assertEquals("false", database.getSoundOn());
			menu.onOptionsItemSelected(options.findItem(R.id.sound_on));
			assertEquals("true", database.getSoundOn());
		}
	}

	@Test
	public void storedNavigationResetsOrClosesMenusOnResume() throws Exception {
		ActivityController<myMenuWorlds> main = startMainMenu();
		// This is stored after the menu has started, so only the resume sees it.
		database.setNavigation("facebook");
		main.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		// On resume, the main menu turns "facebook" into the string "null" and scrolls the world
		// list back to x 0.
		assertEquals("null", database.getNavigation());
		assertEquals(0, main.get().scrollView.getScrollX());

		database.setNavigation("facebook");
		// The activity is only created here, so the finish from onCreate can be cleared before
		// resume makes its own.
		ActivityController<myMenuWorld2> world2 = Robolectric.buildActivity(myMenuWorld2.class).create();
		shadowOf(world2.get()).resetIsFinishing();
		world2.start().resume();
		// On world 2, a stored "facebook" closes the menu.
		assertTrue(world2.get().isFinishing());

		// On world 1, a stored "world2" closes the menu, and the value is reset to "null".
		database.setNavigation("world2");
		ActivityController<myMenuWorld1> world1 = Robolectric.buildActivity(myMenuWorld1.class).create();
		shadowOf(world1.get()).resetIsFinishing();
		world1.start().resume();
		assertTrue(world1.get().isFinishing());
		assertEquals("null", database.getNavigation());
	}

	@Test
	public void gamePageHelpAndAdDialogsShow() throws Exception {
		myMenuWorlds menu = startMainMenu().get();
		menu.showFacebookDialog();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.contains("https://social.example/examplestudio"));
		// The help dialog's OK opens only the support mail chooser.
		new HelpDialogRunnable(menu).run();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The started intent is a chooser, and the mail intent sits in its EXTRA_INTENT.
		Intent mail = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] {"support@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// Nothing besides the chooser was started.
		assertNull(shadowOf(menu).getNextStartedActivity());
		// refreshMenu ends with an AdDialog showing.
		menu.refreshMenu();
		assertTrue(ShadowDialog.getLatestDialog() instanceof AdDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
