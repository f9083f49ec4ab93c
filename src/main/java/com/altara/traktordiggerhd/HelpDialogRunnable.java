/*
 * Builds and shows a cancellable help alert dialog on the worlds activity, with an OK button
 * handled by HelpEmailOkListener and a CANCEL button handled by HelpCancelListener.
 */
package com.altara.traktordiggerhd;

import android.app.AlertDialog;

import com.woshiwajueji.dd.cc.R;

class HelpDialogRunnable implements Runnable{
    final myMenuWorlds worlds;

    HelpDialogRunnable(myMenuWorlds worlds){
        this.worlds = worlds;
    }

    /**
     * AlertDialog needs a Looper thread, normally the UI thread, so this runnable should run
     * there.
     */
    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(worlds);
        builder.setTitle("Help!")
            .setMessage("Send us an email if you are experiencing any problems, or if you have any suggestions! \n\n")
            .setCancelable(true)
            .setPositiveButton("OK", new HelpEmailOkListener(this))
            .setNegativeButton("CANCEL", new HelpCancelListener(this));
        AlertDialog alert = builder.create();
        alert.setIcon(R.drawable.dialogicon);
        alert.show();
    }
};
