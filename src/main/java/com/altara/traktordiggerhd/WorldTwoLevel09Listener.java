/*
 * Click handler for world 2's ninth level button, which starts the game only when the stored value
 * for 209 is the string "true".
 */
package com.altara.traktordiggerhd;

import android.content.Intent;
import android.view.View;

class WorldTwoLevel09Listener implements View.OnClickListener {
	final myMenuWorld2 menu;

	WorldTwoLevel09Listener(myMenuWorld2 world) {
		menu = world;
    }

	@Override
	public void onClick(View view) {
		// Id 209 is world 2 level 09; only the exact string "true" launches the game.
		if (menu.getWorldValue(209).compareTo("true") == 0) {
			// Saved before the game starts, because the game parses a name of this form,
			// "world2Level09", into table world2 and number 209.
			menu.savePreference("world2Level09");
			Intent intent = new Intent(menu, myGameController.class);
			menu.startActivity(intent);
		}
	}
}
