package org.andengine.c;

/**
 * Stand-in for the engine's entity: a position in scene pixels, a rotation in degrees, visibility
 * and user data. Nothing draws it.
 */
public class c_2 {
	private float x;
	private float y;
	private float rotation;
	private boolean visible = true;
	private Object userData;

	/** Sets the position. */
	public void a(float pX, float pY) {
		x = pX;
		y = pY;
	}

	/** Sets the rotation. */
	public void b(float pRotation) {
		rotation = pRotation;
	}

	/** Shows or hides the entity. */
	public void a(boolean pVisible) {
		visible = pVisible;
	}

	/** Sets the user data. */
	public void a(Object pUserData) {
		userData = pUserData;
	}

	/** The x position. */
	public float c() {
		return x;
	}

	/** The y position. */
	public float d() {
		return y;
	}

	/** Whether it is visible. */
	public boolean e() {
		return visible;
	}
}
