/*
 * Click handler that closes the world 1 level menu it holds, and does nothing else.
 */
package com.altara.traktordiggerhd;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final myMenuWorld1 menu;

	BackClickListener(myMenuWorld1 world) {
		menu = world;
    }

	@Override
	public void onClick(View view) {
		// Closing world 1 returns to the main menu below it.
		menu.finish();
	}
}
