/*
 * On confirmation, sends a report with codes 129 and 6, then opens the feed by this id with the
 * link the outer element derives from its share URL.
 */
package unnamed;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class FeedActionCallback implements Action {

    final long feedId;
    final FeedClickElement outer;
    FeedActionCallback(FeedClickElement outer,long feedId){
        this.outer = outer;
        this.feedId = feedId;
    }
    @Override
    public void onConfirmed() {
        LpReportInfo_pf00064.report(129, 6);
        ActivityNavigator.navigateToFeed(BaseApplicationImpl.getContext(), this.feedId, outer.getLinkUrl(outer.shareUrl));

    }
}
