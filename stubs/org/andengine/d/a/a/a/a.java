package org.andengine.d.a.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;

/**
 * Stand-in for the engine's Vector2 pool, handed on to libGDX's pools.
 */
public final class a {

	private a() {
	}

	/** Obtains a vector set to (x, y). */
	public static Vector2 a(float pX, float pY) {
		return Pools.obtain(Vector2.class).set(pX, pY);
	}

	/** Gives a vector back. */
	public static void a(Vector2 pVector) {
		Pools.free(pVector);
	}
}
