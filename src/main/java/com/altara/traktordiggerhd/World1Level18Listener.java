/*
 * Starts myGameController from myMenuWorld1 only when readLevelState(118) equals "true", first
 * passing "world1Level18" to writeLevelState; otherwise the click does nothing.
 */
package com.altara.traktordiggerhd;

import android.content.Intent;
import android.view.View;

class World1Level18Listener implements View.OnClickListener {
	final myMenuWorld1 menu;

	World1Level18Listener(myMenuWorld1 world) {
		menu = world;
    }

	@Override
	public void onClick(View view) {
		if (menu.readLevelState(118).compareTo("true") == 0) {
			menu.writeLevelState("world1Level18");
			Intent intent = new Intent(menu, myGameController.class);
			menu.startActivity(intent);
		}
	}
}
