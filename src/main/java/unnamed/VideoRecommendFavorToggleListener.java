/*
 * Toggles a feed in the favorites when its item action fires, deciding by the favorite service's
 * current state for the feed's ugckey. Each direction sends a triple-flag click report and asks
 * FeedActionUtil to favor or unfavor with the page's operate owner. It then reports the feed
 * owner's uin and appid. The position argument is not read.
 */
package unnamed;

import com.syteria.favorite.service.QzoneFavoriteService;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class VideoRecommendFavorToggleListener implements FeedItemActionListener
{
    final QzoneVideoRecommendActivity activity;

    public VideoRecommendFavorToggleListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int paramInt, BusinessFeedData paramBusinessFeedData)
    {
        // A feed not yet in the favorites is added (3585, reports 6 and 302/22/4); a favorited one
        // is taken out (3586, reports 7 and 302/22/5). The result comes to the page's handler.
        if (!QzoneFavoriteService.getInstance().isFavorited(paramBusinessFeedData.getFeedCommInfo().ugckey))
        {
            ClickReport.reportTripleFlag("584", "19", "6", true);
            FeedActionUtil.favor(3585, paramBusinessFeedData, QzoneVideoRecommendActivity.getOperateOwner(activity), activity);
            // The appid is turned into a decimal string, e.g. 311 becomes "311".
            ClickReport.reportForUinCounts(paramBusinessFeedData.getUser().uin, Integer.toString(paramBusinessFeedData.getFeedCommInfo().appid), "", "", false, new int[] { 302, 22, 4 });
            return;
        }
        ClickReport.reportTripleFlag("584", "19", "7", true);
        FeedActionUtil.favor(3586, paramBusinessFeedData, QzoneVideoRecommendActivity.getOperateOwner(activity), activity);
        ClickReport.reportForUinCounts(paramBusinessFeedData.getUser().uin, Integer.toString(paramBusinessFeedData.getFeedCommInfo().appid), "", "", false, new int[] { 302, 22, 5 });
    }
}
