// Stand-in for the host app (com.tencent.commonsdk.notification.QQNotificationManager): the host's notification manager, Android's own.
package com.tencent.commonsdk.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.tencent.qphone.base.util.BaseApplication;

public class QQNotificationManager {

    private static final QQNotificationManager INSTANCE = new QQNotificationManager();

    public static QQNotificationManager getInstance() {
        return INSTANCE;
    }

    public void cancel(String tag, int id) {
        NotificationManager nm = (NotificationManager) BaseApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(tag, id);
        }
    }
}
