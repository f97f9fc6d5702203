// Stand-in for the host app (com.tencent.mobileqq.app.LBSHandler): the host's confirm dialog before adding a stranger met nearby.
package com.tencent.mobileqq.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.tencent.mobileqq.utils.DialogUtil;

public class LBSHandler {

    public static Dialog createConfirmDialog(Activity activity, String platId, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        return DialogUtil.createCustomDialog(activity, 230, null, null,
                activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), cancelListener, okListener);
    }
}
