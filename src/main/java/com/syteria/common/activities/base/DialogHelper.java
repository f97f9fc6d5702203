package com.syteria.common.activities.base;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows a message the server sent for the screen (BaseActivityHandler, code -88) in a dialog with
 * one button that closes it.
 */
public class DialogHelper {
    private static final DialogHelper instance = new DialogHelper();

    public static DialogHelper getInstance() {
        return instance;
    }

    public void show(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
