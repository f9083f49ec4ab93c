/*
 * Click handler that opens world two, level 08 in the game activity only when that level's world
 * value is "true".
 */
package com.altara.traktordiggerhd;

import android.content.Intent;
import android.view.View;

class WorldTwoLevel08Listener implements View.OnClickListener{
    final myMenuWorld2 menu;

    WorldTwoLevel08Listener(myMenuWorld2 world){
        menu = world;
    }

    @Override
    public void onClick(View v) {
    	// compareTo returns 0 only for an exact, case-sensitive match, so any other value ignores
    	// the click.
    	if(menu.getWorldValue(208).compareTo("true") == 0){
    		menu.savePreference("world2Level08");
    		Intent myIntent = new Intent(menu, myGameController.class);
            menu.startActivity(myIntent);
    	}
    }
};
