package com.altara.traktordiggerhd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Fires once to run the secondary init tasks after a delay.
 */
class SecondStageInitTask extends TimerTask {
    private final Timer timer;
    final DelayedInitTask parent;

    SecondStageInitTask(DelayedInitTask parent, Timer timer){
        this.parent = parent;
        this.timer = timer;
    }

    /**
     * Runs on a Timer thread 500 ms after the first stage and calls showMainMenu again before the
     * remaining setup steps, in this order.
     */
    @Override
    public void run() {
        timer.cancel(); // Terminate the timer thread
        parent.worlds.showMainMenu();
        parent.worlds.checkVersioning();
        parent.worlds.initScrollOffset();
        parent.worlds.setupButtons();
    }
};
