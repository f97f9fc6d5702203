// Stand-in for the host app (com.tencent.mobileqq.forward.ForwardSdkShareOption): would tell the app that started a share through the host that it was cancelled; that channel runs through the host, which is not here.
package com.tencent.mobileqq.forward;

import android.app.Activity;
import android.content.Intent;

public class ForwardSdkShareOption {

    /** The share started by intent was cancelled; the caller sets its own result. */
    public static void cancelShare(Activity activity, Intent intent, boolean back) {
    }

    public static void notifyShareCanceled(Activity activity, Intent intent, int requestCode) {
    }
}
