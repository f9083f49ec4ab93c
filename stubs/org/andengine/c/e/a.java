package org.andengine.c.e;

/**
 * Stand-in for the engine's animated sprite; with no renderer it does not animate.
 */
public class a extends org.andengine.c.e.c {

	public a(float pX, float pY, org.andengine.f.a pTextureRegion, org.andengine.f.b pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}
}
