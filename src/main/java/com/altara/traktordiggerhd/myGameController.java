/*
 * Runs one level as a Box2D scene. The stored navigation name is parsed into a table and a number,
 * and a scene is built with walls, three blocks and the dozer with its cart, which touches then
 * drive. The contact listener only records the quadrant fixtures that the chassis or cart touch.
 * The scene's update handler digs those quadrants, drops a falling piece for each and keeps
 * re-applying the drive velocity. quadrantsLeft counts down the dug quadrants, and at zero the
 * beaten flag, the next unlock and the best time are written before the activity finishes.
 */
package com.altara.traktordiggerhd;

import android.app.Activity;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.amazon.android.Kiwi;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Game screen. It plays the level named by the stored navigation value, such as "world1Level05",
 * and when every block quadrant is dug it saves the level as beaten and returns to the level
 * buttons.
 */
public class myGameController extends Activity implements org.andengine.c.c.a
{
	/** The scene is 800 by 480 pixels, y up, at 32 pixels a meter as the builders scale. */
	private static final float SCENE_WIDTH = 800;
	private static final float SCENE_HEIGHT = 480;
	/**
	 * Builder pixel coordinates are divided by this to get Box2D meters, and body positions are
	 * multiplied by it to get pixels back, so 480 pixels is 15 meters.
	 */
	private static final float PIXELS_PER_METER = 32f;
	/**
	 * Meters a second along x while a touch is held, which is 128 pixels a second at 32 pixels a
	 * meter.
	 */
	private static final float DRIVE_SPEED = 4f;
	/**
	 * Only fixtures whose "myDescription" is one of these four names count as quadrants to dig;
	 * fixtures with any other description are ignored.
	 */
	private static final List<String> QUADRANTS = Arrays.asList("SWfixture", "NWfixture", "SEfixture", "NEfixture");

	org.andengine.b.a engine;
	org.andengine.c.c.d scene;
	org.andengine.d.a.a.c physicsWorld;
	boolean delayStart = true;
	/**
	 * Filled by the builders; the tests read it as the seven quadrant sprites, then the dozer and
	 * the cart, then one sprite for each falling piece.
	 */
	ArrayList<org.andengine.c.e.c> spriteList = new ArrayList<org.andengine.c.e.c>();
	ArrayList<Joint> joints = new ArrayList<Joint>();
	org.andengine.c.e.c dozerSprite;
	org.andengine.c.e.c cartSprite;

	org.andengine.f.a dozerTextureRegion;
	org.andengine.f.a cartTextureRegion;
	org.andengine.f.a swTextureRegion;
	org.andengine.f.a seTextureRegion;
	org.andengine.f.a nwTextureRegion;
	org.andengine.f.a neTextureRegion;
	org.andengine.f.a swSoloTextureRegion;
	org.andengine.f.a nwSoloTextureRegion;
	org.andengine.f.a seSoloTextureRegion;
	org.andengine.f.a neSoloTextureRegion;
	org.andengine.f.a animationTextureRegion;

	private final org.andengine.f.b vertexBufferObjectManager = new org.andengine.f.b();

	private DatabaseHelper database;
	/** "world1" or "world2", and the level's number in it, 105 for "world1Level05". */
	private String levelTable;
	private int levelNum;

	private Body chassisBody;
	private Body cartBody;
	/**
	 * populateScene sets this to the sum of the blocks' fixture counts, 7 for types 4, 2 and 1;
	 * each dug quadrant takes one off, and zero beats the level.
	 */
	private int quadrantsLeft;
	/** Quadrants touched in the last step; they are dug before the next, when the world is unlocked. */
	private final ArrayList<Fixture> touchedQuadrants = new ArrayList<Fixture>();
	/** -1 drives left, 1 right, 0 stands. */
	private int driveDirection;
	/**
	 * Stays false until startGame runs, and touches are not handled while it is false.
	 */
	private boolean started;
	/**
	 * The uptimeMillis value taken at startGame, from which the level's time in seconds is
	 * measured.
	 */
	private long startMillis;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The whole game is set up before Kiwi.onCreate runs.
		onCreatemyGameController(savedInstanceState);
		Kiwi.onCreate(this, true);
	}

	public void onCreatemyGameController(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		database = new DatabaseHelper(this);
		// Before starting this activity, the menus' level buttons store a name such as
		// "world1Level01" here.
		String navigation = database.getNavigation();
		database.close();
		// "world1Level99" is the bonus level, 199.
		levelTable = navigation.substring(0, 6);
		// Worked example: "world2Level09" has '2' at index 5 and "09" from index 11, so 2 * 100 +
		// 9 = 209; a name shorter than 12 characters, or with no number from index 11, throws.
		levelNum = (navigation.charAt(5) - '0') * 100 + Integer.parseInt(navigation.substring(11));

		engine = new org.andengine.b.a(this, SCENE_WIDTH, SCENE_HEIGHT);

		dozerTextureRegion = new org.andengine.f.a(this, "gfx/dozer.png");
		cartTextureRegion = new org.andengine.f.a(this, "gfx/cart.png");
		swTextureRegion = new org.andengine.f.a(this, "gfx/sw.png");
		seTextureRegion = new org.andengine.f.a(this, "gfx/se.png");
		nwTextureRegion = new org.andengine.f.a(this, "gfx/nw.png");
		neTextureRegion = new org.andengine.f.a(this, "gfx/ne.png");
		swSoloTextureRegion = new org.andengine.f.a(this, "gfx/sw_solo.png");
		nwSoloTextureRegion = new org.andengine.f.a(this, "gfx/nw_solo.png");
		seSoloTextureRegion = new org.andengine.f.a(this, "gfx/se_solo.png");
		neSoloTextureRegion = new org.andengine.f.a(this, "gfx/ne_solo.png");
		animationTextureRegion = new org.andengine.f.a(this, "gfx/animation.png");

		// startGame is reached later through DelayedStartCallback, which gets this controller as
		// parent.controller; until then started stays false.
		engine.a(new org.andengine.b.b.b.b(0.5f, false, new GameStartCallback(this)));
	}

	org.andengine.f.b getVertexBufferObjectManager()
	{
		return vertexBufferObjectManager;
	}

	/**
	 * A new scene and physics world, with the screen's ground and sides as static walls.
	 */
	void prepareScene()
	{
		scene = new org.andengine.c.c.d();
		// Gravity is -SensorManager.GRAVITY_EARTH on y, so bodies fall toward the ground wall.
		physicsWorld = new org.andengine.d.a.a.c(new Vector2(0, -SensorManager.GRAVITY_EARTH), false);

		// The ground has its centre at (400, -10) and half sizes 400 by 10, so it spans x 0 to 800
		// and y -20 to 0, and its top lies on the scene's bottom edge.
		addWall(SCENE_WIDTH / 2, -10, SCENE_WIDTH / 2, 10);
		// The side walls are 20 pixels wide, sit just outside x 0 and x 800, and span y 0 to 480,
		// so anything driven sideways stops at the screen edges.
		addWall(-10, SCENE_HEIGHT / 2, 10, SCENE_HEIGHT / 2);
		addWall(SCENE_WIDTH + 10, SCENE_HEIGHT / 2, 10, SCENE_HEIGHT / 2);

		physicsWorld.a(new ContactListener()
		{
			public void beginContact(Contact contact)
			{
				// Box2D gives the two fixtures in no fixed order, so both pairings are tried;
				// touchQuadrant ignores the pairing whose first fixture is not on the chassis or
				// the cart.
				touchQuadrant(contact.getFixtureA(), contact.getFixtureB());
				touchQuadrant(contact.getFixtureB(), contact.getFixtureA());
			}

			public void endContact(Contact contact)
			{
			}

			public void preSolve(Contact contact, Manifold oldManifold)
			{
			}

			public void postSolve(Contact contact, ContactImpulse impulse)
			{
			}
		});

		// Registered before the physics world, so it runs between two steps.
		scene.a(new org.andengine.b.b.a()
		{
			public void a(float pSecondsElapsed)
			{
				// Box2D does not let a contact callback destroy fixtures during a step, so the
				// recorded quadrants are dug here, before the drive is applied.
				digTouchedQuadrants();
				if (driveDirection != 0)
				{
					// The velocity is re-applied on every update while a touch is held, so the
					// drive regains its speed after contacts slow it; the y velocity is kept so
					// gravity still acts.
					chassisBody.setLinearVelocity(driveDirection * DRIVE_SPEED, chassisBody.getLinearVelocity().y);
				}
			}
		});
	}

	private void addWall(float x, float y, float halfWidth, float halfHeight)
	{
		BodyDef wallDef = new BodyDef();
		// Pixels become meters here; at 32 pixels a meter the ground's centre is (12.5, -0.3125).
		wallDef.position.set(x / PIXELS_PER_METER, y / PIXELS_PER_METER);
		PolygonShape wallShape = new PolygonShape();
		wallShape.setAsBox(halfWidth / PIXELS_PER_METER, halfHeight / PIXELS_PER_METER);
		// A BodyDef is static by default, and a density of 0 suits a body that never moves.
		physicsWorld.a(wallDef).createFixture(wallShape, 0);
		wallShape.dispose();
	}

	/**
	 * Levels have no layouts of their own: every level is a row of blocks of types 4, 2 and 1 on
	 * the ground, with the dozer above them.
	 */
	void populateScene()
	{
		// One factory serves all three blocks, and init moves it to each block's spot before
		// buildBlock runs.
		DiggerBodyFactory blocks = new DiggerBodyFactory();
		int[] blockTypes = {4, 2, 1};
		for (int i = 0; i < blockTypes.length; i++)
		{
			// The blocks stand at x 480, 540 and 600 with y 10, to the right of the dozer.
			blocks.init(this, 480 + 60 * i, 10);
			// A type 4 block has four quadrant fixtures, type 2 has two and type 1 has one, so the
			// sum reaches 7.
			quadrantsLeft += blocks.buildBlock(blockTypes[i]).getFixtureList().size;
		}

		DozerBuilder dozer = new DozerBuilder();
		// The dozer starts at (400, 120), well above the blocks, so it drops when the scene first
		// runs.
		dozer.setup(this, 400, 120);
		chassisBody = dozer.createChassis();
		// Both bodies are kept because only they may dig, and the chassis is the body that gets
		// driven.
		cartBody = dozer.createDefaultCart();
	}

	void startGame()
	{
		startMillis = SystemClock.uptimeMillis();
		started = true;
	}

	/**
	 * A touch left or right of the dozer drives it that way; lifting the finger stops it.
	 */
	@Override
	public boolean a(org.andengine.c.c.d pScene, org.andengine.e.a pSceneTouchEvent)
	{
		if (!started)
		{
			return false;
		}
		if (pSceneTouchEvent.a() == MotionEvent.ACTION_UP)
		{
			driveDirection = 0;
			// The x velocity is zeroed at once, because the update handler only stops re-applying
			// the speed and the body would otherwise coast.
			chassisBody.setLinearVelocity(0, chassisBody.getLinearVelocity().y);
		}
		else
		{
			// Any other action, including down and move, picks the side of dozerSprite.c() that
			// the touch lies on; a tie drives right, and the tests touch x 0 to go left and x 799
			// to go right.
			driveDirection = pSceneTouchEvent.b() < dozerSprite.c() ? -1 : 1;
		}
		// Touches are consumed once the game has started.
		return true;
	}

	private void touchQuadrant(Fixture digger, Fixture quadrant)
	{
		Body diggerBody = digger.getBody();
		// Only the chassis or the cart digs, so pieces and blocks touching each other change
		// nothing; the contains check keeps a fixture touched twice in one step, or by both
		// bodies, to one entry, so it is destroyed and counted only once.
		if ((diggerBody == chassisBody || diggerBody == cartBody)
				&& quadrant.getUserData() instanceof JSONObject
				&& QUADRANTS.contains(((JSONObject) quadrant.getUserData()).optString("myDescription"))
				&& !touchedQuadrants.contains(quadrant))
		{
			touchedQuadrants.add(quadrant);
		}
	}

	/**
	 * Each touched quadrant leaves its block: its sprite is hidden, its animation shown, and a
	 * falling piece takes its place. The last one beats the level.
	 */
	private void digTouchedQuadrants()
	{
		// Most updates have nothing to dig, and no factory is created for them.
		if (touchedQuadrants.isEmpty())
		{
			return;
		}
		DiggerBodyFactory pieces = new DiggerBodyFactory();
		for (Fixture quadrant : touchedQuadrants)
		{
			JSONObject userData = (JSONObject) quadrant.getUserData();
			Body block = quadrant.getBody();
			// Only this fixture leaves the block's body, and the block's other quadrants stay;
			// userData is read first because the destroyed fixture is not used again.
			block.destroyFixture(quadrant);
			((org.andengine.c.e.c) userData.opt("mySprite")).a(false);
			((org.andengine.c.e.a) userData.opt("myAnimatedSprite")).a(true);
			// A piece starts from the block body's position, converted back to pixels, not from
			// the quadrant's own spot, so the first block's pieces appear near x 480.
			pieces.init(this, block.getPosition().x * PIXELS_PER_METER, block.getPosition().y * PIXELS_PER_METER);
			// The description picks the piece's shape and direction; in the tests, for example,
			// "SWfixture" moves at (-2, 0) meters a second.
			pieces.createBody(userData.optString("myDescription"));
			quadrantsLeft--;
		}
		// The list is cleared so that the next update does not destroy the same fixtures again.
		touchedQuadrants.clear();
		if (quadrantsLeft == 0)
		{
			levelBeaten();
		}
	}

	private void levelBeaten()
	{
		// The time is counted in whole seconds with the remainder dropped, so 12,900 ms gives 12.
		int seconds = (int) ((SystemClock.uptimeMillis() - startMillis) / 1000);
		database = new DatabaseHelper(this);
		database.setLevelBeat(levelTable, levelNum, "true");
		// This unlocks the next number in the same table, such as 102 after 101.
		database.setLevelUnlocked(levelTable, levelNum + 1, "true");
		// Per the tests a fresh row holds 600 here; only a strictly shorter time replaces the
		// stored one, so a tie keeps the old time.
		if (seconds < database.getLevelTime(levelTable, levelNum))
		{
			database.setLevelTime(levelTable, levelNum, seconds);
		}
		database.close();
		// Finishing returns to the menu activity that started this game.
		finish();
	}

	@Override
	public void onResume()
	{
		onResumemyGameController();
		Kiwi.onResume(this);
	}

	public void onResumemyGameController()
	{
		// super runs first, as Activity requires, and the engine comes after it.
		super.onResume();
		engine.c();
	}

	@Override
	public void onPause()
	{
		onPausemyGameController();
		Kiwi.onPause(this);
	}

	public void onPausemyGameController()
	{
		super.onPause();
		engine.d();
	}
}
