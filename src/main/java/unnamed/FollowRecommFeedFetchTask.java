/*
 * Requests follow-recommendation feeds about the user behind a given feed on the business looper.
 * run picks that user's uin and builds a QZoneGetFollowRecommFeedRequest with it, actionType and
 * moodId. The request is posted as a QZoneTask that reports to the handler and service, with the
 * feed attached as follow_feed.
 */
package unnamed;

import android.os.Handler;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.protocol.QZoneGetFollowRecommFeedRequest;
import com.syteria.feed.business.service.QZoneFeedFollowRecommService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class FollowRecommFeedFetchTask implements Runnable {
    final QZoneFeedFollowRecommService service;
    final BusinessFeedData feed;
    final Handler handler;
    final int actionType;
    final String moodId;

    public FollowRecommFeedFetchTask(QZoneFeedFollowRecommService service, BusinessFeedData feed, Handler handler, int actionType, String moodId) {
        this.service = service;
        this.feed = feed;
        this.handler = handler;
        this.actionType = actionType;
        this.moodId = moodId;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Stays 0, and nothing is sent, for a null feed, a forwarded feed without original user
        // info, or a plain feed without a user.
        long it = 0L;
        if (this.feed != null) {
            // For a forwarded feed, the original poster is the target rather than the forwarder.
            if (this.feed.isForwardFeed()) {
                if (this.feed.getOriginalInfo() != null && this.feed.getOriginalInfo().getUser() != null) {
                    it = this.feed.getOriginalInfo().getUser().uin;
                }
            } else if (this.feed.getUser() != null) {
                it = this.feed.getUser().uin;
            }
        }

        if (it > 0L) {
            QZoneGetFollowRecommFeedRequest request = new QZoneGetFollowRecommFeedRequest(it, this.actionType, this.moodId);
            QZoneTask task = new QZoneTask(request, this.handler, this.service, 0);
            task.addParameter("follow_feed", this.feed);
            QZoneBusinessLooper.getInstance().post(task);
        }
    }
}
