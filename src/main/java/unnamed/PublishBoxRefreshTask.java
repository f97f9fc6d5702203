/*
 * Runnable posted by PublishBoxQueueListener that refreshes the publish box's queue state,
 * reaching the box through the listener's public field.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.PublishBoxForTitle;

import mqq.app.MobileQQ;

class PublishBoxRefreshTask implements Runnable {
    final PublishBoxQueueListener listener;

    PublishBoxRefreshTask(PublishBoxQueueListener listener) {
        this.listener = listener;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Runs on the handler thread the listener posted it to.
        PublishBoxForTitle.refreshQueueState(this.listener.publishBox);
    }
}
