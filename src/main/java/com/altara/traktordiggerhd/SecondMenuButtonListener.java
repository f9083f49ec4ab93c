/*
 * Click handler that calls showFacebookDialog on the worlds activity whenever the attached view is
 * tapped.
 */
package com.altara.traktordiggerhd;

import android.view.View;

class SecondMenuButtonListener implements View.OnClickListener{
    final myMenuWorlds worlds;

    SecondMenuButtonListener(myMenuWorlds worlds){
        this.worlds = worlds;
    }

    @Override
    public void onClick(View v) {
        worlds.showFacebookDialog();
    }
};
