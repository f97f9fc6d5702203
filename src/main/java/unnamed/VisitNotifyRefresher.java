/*
 * Polls visit notifications on an interval: each run schedules the next one on the background
 * handler thread, requests the current user's visit notify, and counts the requests in a static
 * field.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneVisitNotifyService;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

public class VisitNotifyRefresher implements Runnable {
    final QZoneFriendFeedActivity activity;

    public VisitNotifyRefresher(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        // An interval of 0 ends the loop, because no further run is scheduled.
        if (QZoneFriendFeedActivity.getRefreshInterval(this.activity) != 0) {
            // The interval is in seconds, e.g. 30 gives a 30,000 ms delay. The next run is queued
            // before this request is sent.
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(this, QZoneFriendFeedActivity.getRefreshInterval(this.activity) * 1000);
            QZoneVisitNotifyService.getInstance().requestVisitNotify(LoginData.getInstance().getUin(), this.activity.getMainHandler());
            QZoneFriendFeedActivity.visitNotifyCount = QZoneFriendFeedActivity.visitNotifyCount + 1;
        }
    }
}
