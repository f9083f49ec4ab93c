/*
 * Starts whatever activity the app's launcher intent names and waits out the main menu's Timer
 * delay. It then prints the activity's class, whether it is finishing, the text of every shown
 * button, and the title and message of each alert dialog that is showing.
 */
package com.altara.traktordiggerhd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher does and prints what the screen then shows. It is the README's
 * start command, not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class is looked up by name from the launcher component, so a different launch
		// activity needs no edit here.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		MenuTest.letStartDelayPass();

		System.out.println("Screen: " + activity.getClass().getSimpleName()
				+ (activity.isFinishing() ? " (finishing: Kiwi's licence check refused)" : ""));
		printButtons(activity.getWindow().getDecorView());
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && dialog instanceof AlertDialog) {
				ShadowAlertDialog shown = org.robolectric.Shadows.shadowOf((AlertDialog) dialog);
				// Message lines are indented by two spaces under the title.
				System.out.println("Dialog: " + shown.getTitle() + "\n  " + shown.getMessage().toString().replace("\n", "\n  "));
			}
		}
	}

	private static void printButtons(View view) {
		// Only buttons that are shown get printed, while the walk below still visits every child,
		// depth first.
		if (view instanceof Button && view.isShown()) {
			System.out.println("Button: " + ((Button) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
