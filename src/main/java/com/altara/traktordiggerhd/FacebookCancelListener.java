/*
 * Handles the dialog's CANCEL button by cancelling the dialog, which also fires any cancel
 * listener set on it.
 */
package com.altara.traktordiggerhd;

import android.content.DialogInterface;

class FacebookCancelListener implements DialogInterface.OnClickListener {
    final FacebookDialogRunnable owner;

    FacebookCancelListener(FacebookDialogRunnable parent) {
        owner = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
};
