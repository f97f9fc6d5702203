/*
 * Re-saves the service's current rapid comments with the given forceRefresh flag. Unlike
 * RapidCommentListTask, which saves a list fixed at construction, this task reads the list from
 * the service only when it runs, so it picks up the latest one.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneRapidCommentService;

import mqq.app.MobileQQ;

public class RapidCommentRefreshTask implements Runnable {
    final QZoneRapidCommentService service;
    final boolean forceRefresh;

    public RapidCommentRefreshTask(QZoneRapidCommentService service, boolean forceRefresh) {
        this.service = service;
        this.forceRefresh = forceRefresh;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneRapidCommentService.saveRapidComments(this.service, QZoneRapidCommentService.getRapidComments(this.service), this.forceRefresh);
    }
}
