/*
 * Starts myGameController from myMenuWorld1 only when readLevelState(199) equals "true", first
 * passing "world1Level99" to writeLevelState; any other state calls showBonusDialog instead.
 */
package com.altara.traktordiggerhd;

import android.content.Intent;
import android.view.View;

class World1Level99Listener implements View.OnClickListener {
	final myMenuWorld1 menu;

	World1Level99Listener(myMenuWorld1 world) {
		menu = world;
    }

	@Override
	public void onClick(View view) {
		if (menu.readLevelState(199).compareTo("true") == 0) {
			menu.writeLevelState("world1Level99");
			Intent intent = new Intent(menu, myGameController.class);
			menu.startActivity(intent);
		} else {
			menu.showBonusDialog();
		}
	}
}
