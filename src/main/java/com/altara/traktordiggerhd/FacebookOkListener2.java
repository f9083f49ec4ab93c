/*
 * Positive button of the page dialog that FacebookDialogRunnable shows; unlike FacebookOkListener
 * it unlocks nothing, and only stores "facebook" as the navigation before opening the page from
 * the worlds activity.
 */
package com.altara.traktordiggerhd;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class FacebookOkListener2 implements DialogInterface.OnClickListener {
    final FacebookDialogRunnable owner;

    FacebookOkListener2(FacebookDialogRunnable parent) {
        owner = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Marks the way back for the menus' onResume and opens the page.
        DatabaseHelper database = new DatabaseHelper(owner.worlds);
        database.setNavigation("facebook");
        database.close();
        owner.worlds.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/examplestudio")));
    }
};
