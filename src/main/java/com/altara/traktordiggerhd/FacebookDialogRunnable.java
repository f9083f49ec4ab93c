/*
 * Builds and shows a cancellable alert dialog on the worlds activity, with an OK button handled by
 * FacebookOkListener2 and a CANCEL button that closes it.
 */
package com.altara.traktordiggerhd;

import android.app.AlertDialog;

import com.woshiwajueji.dd.cc.R;

class FacebookDialogRunnable implements Runnable{
    final myMenuWorlds worlds;

    FacebookDialogRunnable(myMenuWorlds worlds){
        this.worlds = worlds;
    }

    /**
     * AlertDialog must be built and shown on a thread with a Looper, normally the UI thread, so
     * run this there.
     */
    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(worlds);
        builder.setTitle("Facebook")
            .setMessage("Like us on Facebook in order to be notified the moment new updates are released! \n\n")
            .setCancelable(true)
            .setPositiveButton("OK", new FacebookOkListener2(this))
            .setNegativeButton("CANCEL", new FacebookCancelListener(this));
        AlertDialog alert = builder.create();
        alert.setIcon(R.drawable.dialogicon);
        alert.show();
    }
};
