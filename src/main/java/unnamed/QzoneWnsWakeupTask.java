/*
 * When the server config switch allows it, starts a service named by an explicit package and
 * class, then logs the call and records a statistics event and an access statistic for it. Any
 * Throwable along the way is logged and swallowed, so run never passes an error to its caller.
 */
package unnamed;

import android.content.Intent;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import cooperation.qzone.statistic.AccManager;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.statistics.StatisticCollector;

import common.config.service.QzoneConfig;

import java.util.HashMap;

import mqq.app.MobileQQ;

public final class QzoneWnsWakeupTask implements Runnable {
    public QzoneWnsWakeupTask() {
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        // A failure in any step skips the steps after it, e.g. if startService throws, no
        // statistics are reported.
        try {
            // Only a config value of exactly 1 enables the call, and the default when unset is 1.
            if (QzoneConfig.getInstance().getConfig("QZoneSetting", "CallQZoneWNS", 1) == 1) {
                Intent intent = new Intent();
                intent.setClassName("com.syteria", "com.tencent.wns.export.EmptyService");
                BaseApplicationImpl.getContext().startService(intent);
                if (QZLog.isLoggable()) {
                    QZLog.log(QZoneFriendFeedActivity.TAG, 2, "call qzone EmptyService");
                }
                HashMap params = new HashMap();
                params.put("resultcode", String.valueOf(0));
                // The result code is always reported as 0, since this point is reached only when
                // startService returned without throwing.
                StatisticCollector.getInstance(BaseApplicationImpl.getContext()).reportEvent(LoginData.getInstance().getAccount(), "callqzonefromfriendfeed", true, 0, 0, params, null);
                AccManager.createStatistic("callqzonefriendfeed", 0, "FriendFeed", 1);
            }
        } catch (Throwable t) {
            QZLog.logException(t);
        }
    }
}
