package com.syteria.common.activities.base;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells the user that what they published is under safety review (server code -4015, see
 * QZonePublishQueue.isSafetyStriked).
 */
public class ErrorDialogHelper {
    public static void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage(com.syteria.R.string.common_safety_strike_message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
