/*
 * Handles the help dialog's OK button by offering a chooser for a plain-text email send intent,
 * and opens a support web page through a view intent when no chooser can start.
 */
package com.altara.traktordiggerhd;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class HelpEmailOkListener implements DialogInterface.OnClickListener {
    final HelpDialogRunnable owner;

    HelpEmailOkListener(HelpDialogRunnable parent) {
        owner = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "support@studio.example" });
        // The subject carries the device's ANDROID_ID, read through the content resolver of the
        // worlds activity's base context, so each request names the device it came from.
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Support Request for Amazon Device ID# " + Settings.Secure.getString(owner.worlds.getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        emailIntent.setType("text/plain");

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://www.studio.example/game/support"));

        // The web page intent i is used only when starting the chooser throws
        // ActivityNotFoundException.
        try{
            // The chooser lists every app that can handle ACTION_SEND with text/plain.
            owner.worlds.startActivity(Intent.createChooser(emailIntent, "Send email to Example Studio"));
        }
        catch(ActivityNotFoundException e){
            owner.worlds.startActivity(i);
        }
    }
};
