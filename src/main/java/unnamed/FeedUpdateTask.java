/*
 * Adapts QZoneFeedUpdateService.doUpdate to Runnable so it can be posted or scheduled; each run
 * makes one doUpdate call on the service captured at construction.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedUpdateService;

import mqq.app.MobileQQ;

public class FeedUpdateTask implements Runnable {
    final QZoneFeedUpdateService service;

    public FeedUpdateTask(QZoneFeedUpdateService service) {
        this.service = service;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        service.doUpdate();
    }
}
