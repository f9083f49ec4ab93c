/*
 * Click handler that, when menuWorld.getWorldValue(212) returns exactly "true", passes
 * "world2Level12" to savePreference and starts myGameController; otherwise the click does nothing.
 */
package com.altara.traktordiggerhd;

import android.content.Intent;
import android.view.View;

class WorldTwoLevel12Listener implements View.OnClickListener {
	final myMenuWorld2 menuWorld;
	
	WorldTwoLevel12Listener (myMenuWorld2 activity) {
		this.menuWorld = activity;
	}
	
	public void onClick(View v) {
		if (menuWorld.getWorldValue(212).compareTo("true") == 0) {
			menuWorld.savePreference("world2Level12");
			Intent intent = new Intent(menuWorld, myGameController.class);
			menuWorld.startActivity(intent);
		}
	}	
}
