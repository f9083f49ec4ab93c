/*
 * Every click on the attached view asks the myMenuWorld2 instance given at construction to open
 * its options menu.
 */
package com.altara.traktordiggerhd;

import android.view.View;

class World2OptionsMenuListener implements View.OnClickListener {
	final myMenuWorld2 menu;

	World2OptionsMenuListener(myMenuWorld2 world) {
		menu = world;
    }

	@Override
	public void onClick(View view) {
		menu.openOptionsMenu();
	}
}
