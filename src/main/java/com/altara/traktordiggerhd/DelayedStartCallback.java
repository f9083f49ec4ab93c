/*
 * Timer callback that passes its firing handler to the engine's b and then calls startGame, which
 * is what lets touches drive the dozer.
 */
package com.altara.traktordiggerhd;

class DelayedStartCallback implements org.andengine.b.b.b.a {

	final GameStartCallback parent;

	DelayedStartCallback(GameStartCallback parent){
		this.parent = parent;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		parent.controller.engine.b(pTimerHandler);
		parent.controller.startGame();
	}
};
