/*
 * Sends a rapid-comment request on the business looper. The request carries the last stored
 * request timestamp when cached data exists, and 0 otherwise. Both database caches are set up
 * first, and the reply goes to the handler and service through a QZoneTask.
 */
package unnamed;

import android.os.Handler;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.protocol.QZoneRapidCommentRequest;
import com.syteria.feed.business.service.QZoneRapidCommentService;
import com.tencent.qphone.base.util.QLog;

import mqq.app.MobileQQ;

public class RapidCommentRequestTask implements Runnable {
    final QZoneRapidCommentService service;
    final Handler handler;

    public RapidCommentRequestTask(QZoneRapidCommentService service, Handler handler) {
        this.service = service;
        this.handler = handler;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        long timestamp = 0L;
        // Both caches are ensured before the primary one is inspected below.
        QZoneRapidCommentService.ensureDbCache(this.service, QZoneRapidCommentService.getPrimaryCache(this.service), true);
        QZoneRapidCommentService.ensureDbCache(this.service, QZoneRapidCommentService.getSecondaryCache(this.service), true);
        // A missing primary cache, a null manager or an empty one resets rc_last_request_timestamp
        // to 0 and requests with 0. For example, a count of 12 reuses the stored timestamp, while
        // a count of 0 stores and sends 0.
        if (QZoneRapidCommentService.getPrimaryCache(this.service) != null
                && QZoneRapidCommentService.getPrimaryCache(this.service).dbCacheManager != null
                && QZoneRapidCommentService.getPrimaryCache(this.service).dbCacheManager.getCount() != 0) {
            timestamp = LocalConfig.getLong("rc_last_request_timestamp", 0L);
        } else {
            LocalConfig.putLong("rc_last_request_timestamp", 0L);
        }

        if (QLog.isColorLevel()) {
            QLog.d(QZoneRapidCommentService.getTag(), 2, "getRapidComment");
        }

        QZoneRapidCommentRequest request = new QZoneRapidCommentRequest(timestamp);
        QZoneTask task = new QZoneTask(request, this.handler, this.service, 1000);
        QZoneBusinessLooper.getInstance().post(task);
    }
}
