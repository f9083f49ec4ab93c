/*
 * Finds the HorizontalScrollView with id myScroll in the worlds layout and scrolls it fully to the
 * right.
 */
package com.altara.traktordiggerhd;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.woshiwajueji.dd.cc.R;

class ScrollToStartRunnable implements Runnable{
    final myMenuWorlds worlds;

    ScrollToStartRunnable(myMenuWorlds worlds){
        this.worlds = worlds;
    }

    @Override
    public void run() {
        // findViewById returns null when the id is absent, making the next call fail.
        HorizontalScrollView scroll = (HorizontalScrollView)worlds.findViewById(R.id.myScroll);
        scroll.fullScroll(View.FOCUS_RIGHT);
    }
};
