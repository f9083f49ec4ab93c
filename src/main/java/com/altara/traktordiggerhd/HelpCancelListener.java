/*
 * Handles the help dialog's CANCEL button by cancelling the dialog, which also fires any cancel
 * listener on it.
 */
package com.altara.traktordiggerhd;

import android.content.DialogInterface;

class HelpCancelListener implements DialogInterface.OnClickListener {
    final HelpDialogRunnable owner;

    HelpCancelListener(HelpDialogRunnable parent) {
        owner = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
};
