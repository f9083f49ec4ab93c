/*
 * Robolectric tests of the game screen. play clicks a level button in a menu, builds
 * myGameController from the intent the click started, and idles past the start timers; touch sends
 * motion events scaled from scene to view coordinates. The tests check the bodies that are built,
 * driving and digging, and the database rows written once every quadrant is dug. They also
 * exercise DiggerBodyFactory's blocks and falling pieces directly. Clock time moves only through
 * idle.
 */
package com.altara.traktordiggerhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Joint;
import com.woshiwajueji.dd.cc.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The game screen, opened from the level buttons. Kiwi's refusal finishes it in onCreate; a test
 * that looks for the finish at the end of a level first clears Robolectric's record of it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private DatabaseHelper database;

	@Before
	public void openDatabase() {
		database = new DatabaseHelper(RuntimeEnvironment.getApplication());
	}

	@After
	public void closeDatabase() {
		database.close();
	}

	private static void idle(long millis) {
		// Runs every main looper task that falls due within millis of clock time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Taps a level button and opens the game it starts, up to just after its start timers. */
	private static myGameController play(Activity menu, int button) {
		menu.findViewById(button).performClick();
		// The started intent carries no level; the game reads the level from the navigation value
		// that the click stored.
		Intent game = shadowOf(menu).getNextStartedActivity();
		myGameController controller = Robolectric.buildActivity(myGameController.class, game).setup().get();
		shadowOf(controller).resetIsFinishing();
		idle(600);
		return controller;
	}

	/** Touches the game's view at a scene x, half way up. */
	private static void touch(myGameController game, int action, float sceneX) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// Scene x becomes view x as sceneX * width / 800, so on a view 1600 pixels wide, scene x
		// 400 lands at 800; the time stamps and meta state are 0.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, sceneX * view.getWidth() / 800, view.getHeight() / 2f, 0));
	}

	/** Drives at the quadrants left, as a player would, until the level is finished. */
	private static void digEverything(myGameController game) {
		// At most 1000 steps of 20 ms, 20 seconds of clock time, run before the assertion below
		// fails.
		for (int step = 0; step < 1000 && !game.isFinishing(); step++) {
			// The first seven sprites are the quadrants, and the loop drives toward the first one
			// whose e() is true.
			for (org.andengine.c.e.c quadrant : game.spriteList.subList(0, 7)) {
				if (quadrant.e()) {
					// MOVE is not UP, so it sets a direction, and the dozer keeps driving until
					// another touch arrives.
					touch(game, MotionEvent.ACTION_MOVE, quadrant.c());
					break;
				}
			}
			idle(20);
		}
		assertTrue(game.isFinishing());
	}

	private static List<String> descriptions(Body body) {
		List<String> descriptions = new ArrayList<String>();
		for (Fixture fixture : body.getFixtureList()) {
			// The cast relies on every fixture the factory builds carrying a JSONObject with
			// "myDescription".
			descriptions.add(((JSONObject) fixture.getUserData()).optString("myDescription"));
		}
		return descriptions;
	}

	private static myGameController playLevelOne() {
		return play(Robolectric.buildActivity(myMenuWorld1.class).setup().get(), R.id.myBlevel01);
	}

	@Test
	public void openingALevelBuildsTheDozerItsCartAndTheBlocksUnderGravity() {
		myGameController game = playLevelOne();
		assertTrue(game.scene.c().contains(game.dozerSprite));
		assertTrue(game.scene.c().contains(game.cartSprite));
		// Seven block quadrants of types 4, 2 and 1, the dozer and its cart.
		assertEquals(9, game.spriteList.size());
		assertEquals(1, game.joints.size());
		Joint joint = game.joints.get(0);
		// Body positions are in meters, so multiplying by 32 should give each sprite's pixel x to
		// within 0.01.
		assertEquals(game.dozerSprite.c(), joint.getBodyA().getPosition().x * 32, 0.01f);
		assertEquals(game.cartSprite.c(), joint.getBodyB().getPosition().x * 32, 0.01f);

		float height = game.dozerSprite.d();
		idle(200);
		// 200 ms after the start, the dozer placed at y 120 must have dropped.
		assertTrue(game.dozerSprite.d() < height);
	}

	@Test
	public void touchesDriveTheDozerAndItDigsTheQuadrantsItTouches() {
		myGameController game = playLevelOne();
		// This lets the dozer settle before the drive is measured.
		idle(1000);
		float x = game.dozerSprite.c();
		touch(game, MotionEvent.ACTION_DOWN, 0);
		idle(300);
		// 300 ms at 4 m/s is about 38 pixels, so a move of more than 20 shows the dozer was
		// driven.
		assertTrue(game.dozerSprite.c() < x - 20);
		touch(game, MotionEvent.ACTION_UP, 0);
		x = game.dozerSprite.c();
		idle(300);
		// The dozer stays within 3 pixels after the finger lifts, because UP zeroes the x
		// velocity.
		assertEquals(x, game.dozerSprite.c(), 3);

		touch(game, MotionEvent.ACTION_DOWN, 799);
		org.andengine.c.e.c quadrant = game.spriteList.get(0);
		// The dozer drives right toward the first block for at most 200 steps.
		for (int step = 0; step < 200 && quadrant.e(); step++) {
			idle(20);
		}
		assertFalse(quadrant.e());
		int hidden = 0;
		for (org.andengine.c.e.c sprite : game.spriteList.subList(0, 7)) {
			hidden += sprite.e() ? 0 : 1;
		}
		// One falling piece for each quadrant dug, standing where its block was.
		assertEquals(9 + hidden, game.spriteList.size());
		// Index 9 is the first falling piece, which starts near the first block's x of 480.
		assertEquals(480, game.spriteList.get(9).c(), 20);
	}

	@Test
	public void diggingEveryQuadrantBeatsTheLevelAndUnlocksTheNext() {
		ActivityController<myMenuWorld1> world1 = Robolectric.buildActivity(myMenuWorld1.class).setup();
		myGameController game = play(world1.get(), R.id.myBlevel01);
		digEverything(game);
		// The time is below the 600 that a fresh row holds, so the new time was stored.
		assertTrue(database.getLevelTime("world1", 101) < 600);

		// Restarting runs the menu's resume, so it redraws from the database.
		MenuTest.restart(world1);
		MenuTest.assertDrawn(R.drawable.button_level_01_beat, world1.get(), R.id.myBlevel01);
		MenuTest.assertDrawn(R.drawable.button_level_02_unlocked, world1.get(), R.id.myBlevel02);
	}

	@Test
	public void worldTwoAndTheBonusLevelWriteTheirOwnRowsAndKeepABetterTime() {
		ActivityController<myMenuWorld2> world2 = Robolectric.buildActivity(myMenuWorld2.class).setup();
		digEverything(play(world2.get(), R.id.myBlevel01));
		MenuTest.restart(world2);
		MenuTest.assertDrawn(R.drawable.button_level_01_beat, world2.get(), R.id.myBlevel01);
		MenuTest.assertDrawn(R.drawable.button_level_02_unlocked, world2.get(), R.id.myBlevel02);

		database.setLevelUnlocked("world1", 199, "true");
		// A stored 0 cannot be beaten in whole seconds, since only a strictly shorter time is
		// written, so the 0 must survive the run.
		database.setLevelTime("world1", 199, 0);
		ActivityController<myMenuWorld1> world1 = Robolectric.buildActivity(myMenuWorld1.class).setup();
		// myBonus plays world1 level 199 once that level is unlocked.
		digEverything(play(world1.get(), R.id.myBonus));
		MenuTest.restart(world1);
		MenuTest.assertDrawn(R.drawable.button_bonus_beat, world1.get(), R.id.myBonus);
		MenuTest.assertDrawn(R.drawable.button_level_01_unlocked, world1.get(), R.id.myBlevel01);
		assertEquals(0, database.getLevelTime("world1", 199));
	}

	@Test
	public void blockTypesHaveTheirQuadrants() {
		DiggerBodyFactory factory = new DiggerBodyFactory();
		factory.init(playLevelOne(), 100, 300);
		// For a type 4 block the fixture order is SW, SE, NW, NE.
		assertEquals("[SWfixture, SEfixture, NWfixture, NEfixture]", descriptions(factory.buildBlock(4)).toString());
		Body two = factory.buildBlock(2);
		assertEquals("[NWfixture, NEfixture]", descriptions(two).toString());
		// Only a type 4 block has a sprite of its own; a later block holds none of an earlier one's.
		assertFalse(((JSONObject) two.getUserData()).has("mySprite"));
		assertEquals("[NEfixture]", descriptions(factory.buildBlock(1)).toString());
		// Type 3 builds a body with no fixtures at all.
		assertEquals("[]", descriptions(factory.buildBlock(3)).toString());
	}

	@Test
	public void fallingPiecesMoveAwayFromTheirQuadrantAndUnknownOnesMakeNoBody() {
		DiggerBodyFactory factory = new DiggerBodyFactory();
		factory.init(playLevelOne(), 320, 160);
		Body sw = factory.createBody("SWfixture");
		// From (320, 160) the SW piece starts at (313, 167) pixels, which is 9.78125 and 5.21875
		// meters: 7 pixels left of and 7 above the given point.
		assertEquals(new Vector2(9.78125f, 5.21875f), sw.getPosition());
		// Western pieces move left and eastern ones right, and the northern ones also head down at
		// 3 m/s.
		assertEquals(new Vector2(-2, 0), sw.getLinearVelocity());
		assertEquals(new Vector2(-2, -3), factory.createBody("NWfixture").getLinearVelocity());
		assertEquals(new Vector2(2, 0), factory.createBody("SEfixture").getLinearVelocity());
		assertEquals(new Vector2(2, -3), factory.createBody("NEfixture").getLinearVelocity());
		// A description that is not a quadrant makes no body and returns null.
		assertNull(factory.createBody("myBlock"));
	}
}
