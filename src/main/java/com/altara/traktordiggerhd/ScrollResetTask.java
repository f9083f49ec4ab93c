/*
 * Timer task fired once, 500 ms after the scroll view was scrolled right, that posts a
 * ScrollLeftRunnable to return it left.
 */
package com.altara.traktordiggerhd;

import java.util.Timer;
import java.util.TimerTask;

class ScrollResetTask extends TimerTask{
	private final Timer timer;
    final ScrollRightThenResetRunnable parent;

    ScrollResetTask(ScrollRightThenResetRunnable parent, Timer timer) {
        this.parent = parent;
        this.timer = timer;
    }

    @Override
    public void run() {
    	timer.cancel(); // Terminate the timer thread
        // The timer thread may not touch views, so the scroll is handed to the UI thread.
        parent.worlds.runOnUiThread(new ScrollLeftRunnable(this));
    }
};
