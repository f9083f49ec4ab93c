package org.andengine.e;

/**
 * Stand-in for the engine's touch event: a MotionEvent action at a point in scene pixels.
 */
public class a {
	private final int action;
	private final float x;
	private final float y;

	public a(int pAction, float pX, float pY) {
		action = pAction;
		x = pX;
		y = pY;
	}

	/** The MotionEvent action. */
	public int a() {
		return action;
	}

	/** The x position. */
	public float b() {
		return x;
	}

	/** The y position. */
	public float c() {
		return y;
	}
}
