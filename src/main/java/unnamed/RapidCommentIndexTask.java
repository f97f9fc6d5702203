/*
 * Refreshes one tab of a RapidCommentDataManager, chosen by the position given at construction,
 * and then calls the manager's notifyChanged, as RapidCommentDataTask does after a full refresh.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.RapidCommentDataManager;

import mqq.app.MobileQQ;

public class RapidCommentIndexTask implements Runnable {
    final RapidCommentDataManager manager;
    final int position;

    public RapidCommentIndexTask(RapidCommentDataManager manager, int position) {
        this.manager = manager;
        this.position = position;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.manager.refreshTab(this.position);
        RapidCommentDataManager.notifyChanged(this.manager);
    }
}
