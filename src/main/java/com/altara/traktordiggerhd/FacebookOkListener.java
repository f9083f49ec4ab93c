/*
 * Positive button of the world 1 bonus dialog: it unlocks level 199, stores "facebook" through
 * writeLevelState and opens the page in a viewer.
 */
package com.altara.traktordiggerhd;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class FacebookOkListener implements DialogInterface.OnClickListener {
	final myMenuWorld1 menu;

	FacebookOkListener(myMenuWorld1 world) {
		menu = world;
    }

	@Override
	public void onClick(DialogInterface dialog, int i) {
		// Unlocks the bonus level, marks the way back for the menus' onResume and opens the page.
		menu.database = new DatabaseHelper(menu);
		// 199 is the bonus level's number in table world1.
		menu.database.setLevelUnlocked("world1", 199, "true");
		menu.database.close();
		menu.writeLevelState("facebook");
		menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/examplestudio")));
	}
}
