/*
 * Idle callback that hands the element's video view to the feed UI's recycleView, unless the feed
 * is a video advert.
 */
package unnamed;

import android.os.MessageQueue;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.FeedVideoAutoPlayElement;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;

import mqq.app.MobileQQ;

class FeedVideoAutoPlayIdleHandler implements MessageQueue.IdleHandler {
    final FeedVideoAutoPlayRunnable runnable;

    FeedVideoAutoPlayIdleHandler(FeedVideoAutoPlayRunnable feedVideoAutoPlayRunnable) {
        this.runnable = feedVideoAutoPlayRunnable;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean queueIdle() {
        if (!this.runnable.element.feedData.getFeedCommInfo().isVideoAdv()) {
            ((IFeedComponentUI) FeedComponentProxy.instance.getUiInterface()).recycleView(FeedVideoAutoPlayElement.getVideoView(this.runnable.element));
        }
        // Returning false removes this handler from the queue after one call, so each recycle
        // needs a fresh registration.
        return false;
    }
}
