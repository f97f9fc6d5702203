package com.syteria.common.activities.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.syteria.common.account.LoginData;

import cooperation.qzone.LocalMultiProcConfig;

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

    /**
     * Shows the signed-in user's stored credit message (the credit banner's text) the same way.
     * With cancelable false only the button closes it.
     */
    public void show(Context context, boolean cancelable) {
        if (context instanceof Activity) {
            new AlertDialog.Builder(context).setMessage(LocalMultiProcConfig.getString4Uin("creditmessage", "", LoginData.getInstance().getUin()))
                    .setCancelable(cancelable).setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
