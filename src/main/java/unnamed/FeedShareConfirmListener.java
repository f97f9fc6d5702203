/*
 * On dialog confirm, shares the operate logic's current feed through the feed-list share builder,
 * with the captured title and summary and logic.owner as host.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;

public class FeedShareConfirmListener implements DialogInterface.OnClickListener {
    final QZoneFeedOperateLogic logic;
    final String shareTitle;
    final String shareSummary;

    public FeedShareConfirmListener(QZoneFeedOperateLogic logic, String shareTitle, String shareSummary) {
        this.logic = logic;
        this.shareTitle = shareTitle;
        this.shareSummary = shareSummary;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The feed is read from logic.mFeedData at click time, not at construction.
        FeedShareBuilder.forFeedList().withFeed(logic.mFeedData).share(logic.owner, shareTitle, shareSummary);
    }
}
