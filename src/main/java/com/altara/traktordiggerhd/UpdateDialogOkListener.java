/*
 * Handles the update dialog's CONTINUE button; AlertDialog buttons dismiss the dialog themselves,
 * so this empty body just lets it close.
 */
package com.altara.traktordiggerhd;

import android.content.DialogInterface;

class UpdateDialogOkListener implements DialogInterface.OnClickListener {
    final UpdateDialogRunnable owner;

    UpdateDialogOkListener(UpdateDialogRunnable parent) {
        owner = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
};
