/*
 * Saves a given list of rapid comments through QZoneRapidCommentService when run, passing the
 * force flag through unchanged. The list is kept by reference, so any change made to it before the
 * task runs is what gets saved.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneRapidCommentService;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class RapidCommentListTask implements Runnable {
    final QZoneRapidCommentService service;
    final ArrayList list;
    final boolean force;

    public RapidCommentListTask(QZoneRapidCommentService service, ArrayList list, boolean force) {
        this.service = service;
        this.list = list;
        this.force = force;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneRapidCommentService.saveRapidComments(this.service, this.list, this.force);
    }
}
