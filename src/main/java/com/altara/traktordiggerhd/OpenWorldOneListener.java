/*
 * Click handler that starts the myMenuWorld1 activity from the worlds activity through an explicit
 * intent.
 */
package com.altara.traktordiggerhd;

import android.content.Intent;
import android.view.View;

class OpenWorldOneListener implements View.OnClickListener{
    final myMenuWorlds worlds;

    OpenWorldOneListener(myMenuWorlds worlds){
        this.worlds = worlds;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(worlds, myMenuWorld1.class);
        worlds.startActivity(myIntent);
    }
};
