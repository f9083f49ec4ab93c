package org.andengine.b.b;

/**
 * Stand-in for the engine's update handler: called with the seconds of each step.
 */
public interface a {
	void a(float pSecondsElapsed);
}
