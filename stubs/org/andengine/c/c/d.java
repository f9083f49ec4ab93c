package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's scene: its entities, touch areas and update handlers, and the listener
 * that gets its touches. With no renderer, layers order nothing.
 */
public class d {
	private final ArrayList<org.andengine.c.c_2> entities = new ArrayList<org.andengine.c.c_2>();
	private final ArrayList<org.andengine.c.c.e> touchAreas = new ArrayList<org.andengine.c.c.e>();
	private final ArrayList<org.andengine.b.b.a> updateHandlers = new ArrayList<org.andengine.b.b.a>();
	private org.andengine.c.c.a touchListener;

	/** Registers an update handler, updated with the scene. */
	public void a(org.andengine.b.b.a pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	/** Sets the touch listener. */
	public void a(org.andengine.c.c.a pTouchListener) {
		touchListener = pTouchListener;
	}

	/** Registers a touch area. */
	public void a(org.andengine.c.c.e pTouchArea) {
		touchAreas.add(pTouchArea);
	}

	/** Attaches an entity at a layer. */
	public void a(org.andengine.c.c_2 pEntity, int pLayer) {
		entities.add(pEntity);
	}

	/** Attaches an entity. */
	public void b(org.andengine.c.c_2 pEntity) {
		entities.add(pEntity);
	}

	/** The attached entities. */
	public List<org.andengine.c.c_2> c() {
		return entities;
	}

	/** Updates the handlers; the engine calls it each step. */
	public void a(float pSecondsElapsed) {
		for (org.andengine.b.b.a updateHandler : updateHandlers) {
			updateHandler.a(pSecondsElapsed);
		}
	}

	/** Hands a touch to the listener. */
	public boolean a(org.andengine.e.a pSceneTouchEvent) {
		// Registered touch areas never get the touch in this stub, whereas AndEngine's Scene
		// offers it to its touch areas before its scene touch listener.
		return touchListener != null && touchListener.a(this, pSceneTouchEvent);
	}
}
