package org.andengine.c.c;

/**
 * Stand-in for the engine's scene touch listener.
 */
public interface a {
	boolean a(org.andengine.c.c.d pScene, org.andengine.e.a pSceneTouchEvent);
}
