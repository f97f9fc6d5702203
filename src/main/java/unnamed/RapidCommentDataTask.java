/*
 * Refreshes every entry of a RapidCommentDataManager, then calls the manager's static
 * notifyChanged with it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.RapidCommentDataManager;

import mqq.app.MobileQQ;

public class RapidCommentDataTask implements Runnable {
    final RapidCommentDataManager manager;

    public RapidCommentDataTask(RapidCommentDataManager manager) {
        this.manager = manager;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The refresh runs first, so the notification follows the updated data.
        this.manager.refreshAll();
        RapidCommentDataManager.notifyChanged(this.manager);
    }
}
