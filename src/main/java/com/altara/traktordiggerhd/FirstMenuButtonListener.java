/*
 * Click handler that calls refreshMenu on the worlds activity whenever the attached view is
 * tapped.
 */
package com.altara.traktordiggerhd;

import android.view.View;

class FirstMenuButtonListener implements View.OnClickListener{
    final myMenuWorlds worlds;

    FirstMenuButtonListener(myMenuWorlds worlds){
        this.worlds = worlds;
    }

    @Override
    public void onClick(View v) {
        worlds.refreshMenu();
    }
};
