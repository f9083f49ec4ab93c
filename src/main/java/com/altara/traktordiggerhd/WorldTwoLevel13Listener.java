/*
 * Click handler that, when menuWorld.getWorldValue(213) returns exactly "true", passes
 * "world2Level13" to savePreference and starts myGameController; otherwise the click does nothing.
 */
package com.altara.traktordiggerhd;

import android.content.Intent;
import android.view.View;

class WorldTwoLevel13Listener implements View.OnClickListener {
	final myMenuWorld2 menuWorld;
	
	WorldTwoLevel13Listener (myMenuWorld2 activity) {
		this.menuWorld = activity;
	}
	
	public void onClick(View v) {
		if (menuWorld.getWorldValue(213).compareTo("true") == 0) {
			menuWorld.savePreference("world2Level13");
			Intent intent = new Intent(menuWorld, myGameController.class);
			menuWorld.startActivity(intent);
		}
	}	
}
