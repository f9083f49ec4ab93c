/*
 * Fires when its timer handler elapses: has the controller prepare and populate its scene, wires
 * scene, physics world and controller together, then starts the game now or defers to
 * DelayedStartCallback.
 */
package com.altara.traktordiggerhd;

class GameStartCallback implements org.andengine.b.b.b.a {

	//Outer class controller
	final myGameController controller; //outer instance

	GameStartCallback(myGameController controller){
		this.controller = controller;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		controller.engine.b(pTimerHandler);
		controller.prepareScene();
		controller.populateScene();


		controller.engine.a(controller.scene);

		controller.scene.a(controller.physicsWorld);

		controller.scene.a(controller);

		// A set delayStart adds a 0.01-second handler instead of starting at once.
		if(controller.delayStart){
			controller.engine.a(new org.andengine.b.b.b.b(0.01f, false, new DelayedStartCallback(this)));
		}
		else{
			controller.startGame();
		}
		// Resetting the flag makes any later run start immediately unless delayStart is set again.
		controller.delayStart = false;
	}
};
