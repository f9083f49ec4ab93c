package com.amazon.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

/**
 * Stand-in for Amazon's DRM library. Its licence server always refuses: an activity that asks in
 * onCreate is finished. It builds no dialogs and handles no results.
 */
public final class Kiwi {

	private Kiwi() {
	}

	public static void onCreate(Activity activity, boolean checkLicense) {
		// The licence check is refused whatever is asked.
		activity.finish();
	}

	public static Dialog onCreateDialog(Activity activity, int id) {
		return null;
	}

	public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		return false;
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}
}
