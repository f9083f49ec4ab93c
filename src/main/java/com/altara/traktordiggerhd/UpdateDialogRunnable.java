/*
 * Shows a cancellable alert dialog with the version history and a single CONTINUE button handled
 * by UpdateDialogOkListener.
 */
package com.altara.traktordiggerhd;

import android.app.AlertDialog;

import com.woshiwajueji.dd.cc.R;

class UpdateDialogRunnable implements Runnable{
    final myMenuWorlds worlds;

    UpdateDialogRunnable(myMenuWorlds worlds){
        this.worlds = worlds;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(worlds);
        builder.setTitle("UPDATED!")
            .setMessage("Version History: \n" +
                         "v4.00 - Initial version \n\n")
            .setCancelable(true)
            .setPositiveButton("CONTINUE", new UpdateDialogOkListener(this));
        AlertDialog alert = builder.create();
        alert.setIcon(R.drawable.dialogicon);
        alert.show();
    }
};
