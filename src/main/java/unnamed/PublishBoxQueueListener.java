/*
 * Listens for publish-queue changes and posts a refresh of the publish box to the host's handler,
 * so the refresh runs on that handler's thread whichever thread reports the change. Per-task
 * changes are ignored.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.task.IQueueTask;
import com.syteria.publish.ui.activity.PublishBoxForTitle;

import mqq.app.MobileQQ;

public class PublishBoxQueueListener implements PublishQueueCallback {
    /**
     * Public so the posted refresh task can reach the box.
     */
    public final PublishBoxForTitle publishBox;

    public PublishBoxQueueListener(PublishBoxForTitle publishBox) {
        this.publishBox = publishBox;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onQueueChanged() {
        PublishBoxForTitle.getHost(this.publishBox).getHandler().post(new PublishBoxRefreshTask(this));
    }

    @Override
    public void onTaskChanged(IQueueTask task) {
    }
}
