/*
 * Reports one feed item's exposure at a list position: first a container-specific report where one
 * applies, then the activity's exposure handling and a general feed report.
 */
package unnamed;

import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class FeedItemReportTask implements Runnable {
    final QZoneFriendFeedActivity activity;
    final BusinessFeedData data;
    final int position;

    public FeedItemReportTask(QZoneFriendFeedActivity activity, BusinessFeedData data, int position) {
        this.activity = activity;
        this.data = data;
        this.position = position;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        // Live-show container feeds take priority, so a feed that matches here skips the school
        // and follow-more recommend checks. Null data reaches neither branch.
        if (this.data != null && this.data.isRecommendLiveShowContainerFeed()) {
            MiscReportUtils.reportLiveShowFeed(this.data, this.position);
        } else if (this.data != null && (this.data.isCardSchoolRecommendContainerFeed() || this.data.isCardFollowMoreRecommendContainerFeed())) {
            MiscReportUtils.reportRecommendFeed(this.data, this.position);
        }
        // The exposure calls and the general report run for every feed, so these callees receive
        // null when data is null.
        this.activity.processFeedExposure(this.data);
        this.activity.recordFeedExposure(this.data);
        MiscReportUtils.reportFeed(this.data, this.position);
    }
}
