package com.altara.traktordiggerhd;

class ShowNextRunnable implements Runnable{
    final myMenuWorlds worlds;

    ShowNextRunnable(myMenuWorlds shit){
        worlds = shit;
    }

    @Override
    public void run() {
        // This touches a view, so it has to run on the UI thread.
        worlds.viewFlipper.showNext();
    }
};
