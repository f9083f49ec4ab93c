package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.util.ArrayList;

/**
 * Stand-in for the engine's physics world, handing the physics on to libGDX's Box2D World. Each
 * update steps the world, then moves every connected entity to its body.
 */
public class c implements org.andengine.b.b.a {
	static {
		GdxNativesLoader.load();
	}

	private final World world;
	private final ArrayList<org.andengine.d.a.a.b> connectors = new ArrayList<org.andengine.d.a.a.b>();

	public c(Vector2 pGravity, boolean pAllowSleep) {
		world = new World(pGravity, pAllowSleep);
	}

	public Body a(BodyDef pBodyDef) {
		return world.createBody(pBodyDef);
	}

	public Joint a(JointDef pJointDef) {
		return world.createJoint(pJointDef);
	}

	/** Registers a connector. */
	public void a(org.andengine.d.a.a.b pConnector) {
		connectors.add(pConnector);
	}

	public void a(ContactListener pContactListener) {
		world.setContactListener(pContactListener);
	}

	@Override
	public void a(float pSecondsElapsed) {
		world.step(pSecondsElapsed, 8, 3);
		for (org.andengine.d.a.a.b connector : connectors) {
			connector.a();
		}
	}
}
