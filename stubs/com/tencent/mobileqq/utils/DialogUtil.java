// Stand-in for the host app (com.tencent.mobileqq.utils.DialogUtil): makes QQCustomDialogs.
package com.tencent.mobileqq.utils;

import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

    public static QQCustomDialog createCustomDialog(Context context, int type) {
        return new QQCustomDialog(context);
    }

    public static QQCustomDialog createCustomDialog(Context context, int type, String title, String message, String rightText, String leftText,
            DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
        QQCustomDialog dialog = new QQCustomDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setNegativeButton(leftText, leftListener);
        dialog.setPositiveButton(rightText, rightListener);
        return dialog;
    }

    public static QQCustomDialog createDialog(Context context, String message, int type, int buttonResId,
            android.view.View.OnClickListener cancelListener, final android.view.View.OnClickListener okListener) {
        final QQCustomDialog dialog = new QQCustomDialog(context);
        dialog.setMessage(message);
        dialog.setPositiveButton(buttonResId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (okListener != null) {
                    okListener.onClick(dialog.getMessageTextView());
                }
            }
        });
        return dialog;
    }

    public static QQCustomDialog createDialog(Context context, int type, String title, String message,
            DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        QQCustomDialog dialog = new QQCustomDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(android.R.string.ok, okListener);
        if (cancelListener != null) {
            dialog.setNegativeButton(android.R.string.cancel, cancelListener);
        }
        return dialog;
    }
}
