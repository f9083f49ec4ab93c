/*
 * Scrolls the worlds scroll view fully right, then schedules a ScrollResetTask on a new Timer to
 * scroll it back left 500 ms later.
 */
package com.altara.traktordiggerhd;

import android.view.View;

import java.util.Timer;

class ScrollRightThenResetRunnable implements Runnable{
    final myMenuWorlds worlds;

    ScrollRightThenResetRunnable(myMenuWorlds worlds){
        this.worlds = worlds;
    }

    @Override
    public void run() {
        worlds.scrollView.fullScroll(View.FOCUS_RIGHT);
        Timer scroll = new Timer();
        scroll.schedule(new ScrollResetTask(this, scroll), 500L);
    }
};
