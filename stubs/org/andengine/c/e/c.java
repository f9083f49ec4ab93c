package org.andengine.c.e;

/**
 * Stand-in for the engine's sprite: an entity and a touch area; with no renderer its texture region
 * is not drawn.
 */
public class c extends org.andengine.c.c_2 implements org.andengine.c.c.e {

	public c(float pX, float pY, org.andengine.f.a pTextureRegion, org.andengine.f.b pVertexBufferObjectManager) {
		// The texture region is ignored, so nothing gets a size from it, unlike AndEngine's
		// Sprite.
		a(pX, pY);
	}
}
