package com.altara.traktordiggerhd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Fires once to trigger secondary init tasks after a delay.
 */
class DelayedInitTask extends TimerTask {
    private final Timer timer;
    final myMenuWorlds worlds;

    DelayedInitTask(myMenuWorlds worlds, Timer timer){
        this.worlds = worlds;
        this.timer = timer;
    }

    /**
     * Runs once on the Timer's background thread, not on the UI thread.
     */
    @Override
    public void run() {
        timer.cancel(); // Terminate the timer thread
        worlds.showMainMenu();
        Timer secondary = new Timer();
        // The second stage gets its own Timer and runs 500 ms later.
        secondary.schedule(new SecondStageInitTask(this, secondary), 500L);
    }
};
