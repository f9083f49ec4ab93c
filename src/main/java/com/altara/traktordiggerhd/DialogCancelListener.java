/*
 * Cancels the dialog whose button was clicked, whatever button index arrives, and does nothing
 * else.
 */
package com.altara.traktordiggerhd;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final myMenuWorld1 menu;

	DialogCancelListener(myMenuWorld1 world) {
		menu = world;
    }

	@Override
	public void onClick(DialogInterface dialog, int i) {
		dialog.cancel();
	}
}
