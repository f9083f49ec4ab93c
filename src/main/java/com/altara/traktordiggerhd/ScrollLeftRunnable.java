/*
 * Scrolls the worlds activity's scrollView fully to the left; ScrollResetTask posts it to the UI
 * thread.
 */
package com.altara.traktordiggerhd;

import android.view.View;

class ScrollLeftRunnable implements Runnable{
    final ScrollResetTask parent;

    ScrollLeftRunnable(ScrollResetTask parent){
        this.parent = parent;
    }

    @Override
    public void run() {
        // The chain runs through ScrollResetTask to its ScrollRightThenResetRunnable, whose worlds
        // holds the scroll view.
        parent.parent.worlds.scrollView.fullScroll(View.FOCUS_LEFT);
    }
};
