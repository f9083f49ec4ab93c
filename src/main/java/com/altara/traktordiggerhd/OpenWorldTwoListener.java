/*
 * Click handler that starts the myMenuWorld2 activity from the worlds activity through an explicit
 * intent.
 */
package com.altara.traktordiggerhd;

import android.content.Intent;
import android.view.View;

class OpenWorldTwoListener implements View.OnClickListener{
    final myMenuWorlds worlds;

    OpenWorldTwoListener(myMenuWorlds worlds){
        this.worlds = worlds;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(worlds, myMenuWorld2.class);
        worlds.startActivity(myIntent);
    }
};
