/*
 * Routes taps on the guide strip's icon and text views to handler messages, using the bound feed's
 * flags to choose the icon's message.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class GuideCommentClickListener implements View.OnClickListener {
    final FeedGuideCommentView guideComment;

    GuideCommentClickListener(FeedGuideCommentView paramFeedGuideCommentView) {
        this.guideComment = paramFeedGuideCommentView;
    }

    @Override
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            // For the icon, the first matching flag wins: present (8196, plus a report call), then
            // red pocket (8194), then rapid comment (8192). If none matches, the tap does nothing.
            case 2131432568:
                if (this.guideComment.feedData.getFeedCommInfo().canPresent()) {
                    this.guideComment.handler.sendEmptyMessage(8196);
                    LpReportInfo_pf00064.allReport(211, 1, 1);
                    break;
                }
                if (this.guideComment.feedData.isFeedCommentRedPocket()) {
                    this.guideComment.handler.sendEmptyMessage(8194);
                    break;
                }
                if (this.guideComment.feedData.isFeedCommentRapidCommentInBox()) {
                    this.guideComment.handler.sendEmptyMessage(8192);
                }
                break;
            // The text label always sends 8193, whatever the feed.
            case 2131432570:
                this.guideComment.handler.sendEmptyMessage(8193);
                break;
            default:
                break;
        }
    }
}
