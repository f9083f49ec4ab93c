/*
 * Advances the worlds viewFlipper to its next child, wrapping back to the first after the last.
 */
package com.altara.traktordiggerhd;

class ShowNextRunnable implements Runnable{
    final myMenuWorlds worlds;

    ShowNextRunnable(myMenuWorlds worlds){
        this.worlds = worlds;
    }

    @Override
    public void run() {
        worlds.viewFlipper.showNext();
    }
};
