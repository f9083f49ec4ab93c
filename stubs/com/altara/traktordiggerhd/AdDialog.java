package com.altara.traktordiggerhd;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for an ad SDK's dialog: a plain, empty Dialog. The flag and the id are not used.
 */
public class AdDialog extends Dialog {

	public AdDialog(Context context, boolean flag) {
		super(context);
	}

	public void setId(int id) {
	}
}
