package org.andengine.d.a.a;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * Stand-in for the engine's physics connector: moves an entity to its body, at 32 pixels a meter.
 */
public class b {
	static final float PIXELS_PER_METER = 32f;

	private final org.andengine.c.c_2 entity;
	private final Body body;
	private final boolean updatePosition;
	private final boolean updateRotation;

	public b(org.andengine.c.c_2 pEntity, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		entity = pEntity;
		body = pBody;
		updatePosition = pUpdatePosition;
		updateRotation = pUpdateRotation;
	}

	/** Moves the entity to the body. */
	void a() {
		if (updatePosition) {
			entity.a(body.getPosition().x * PIXELS_PER_METER, body.getPosition().y * PIXELS_PER_METER);
		}
		if (updateRotation) {
			entity.b(body.getAngle() * MathUtils.radiansToDegrees);
		}
	}
}
