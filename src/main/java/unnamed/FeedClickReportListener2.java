package unnamed;

import com.syteria.favorite.service.QzoneFavoriteService;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class FeedClickReportListener2 implements FeedItemActionListener
{
    final QzoneVideoRecommendActivity activity;

    public FeedClickReportListener2(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int paramInt, BusinessFeedData paramBusinessFeedData)
    {
        // No saved state under the UGC key means action 3585 with the feed source and flags 6 and
        // 302/22/4. A saved state means 3586 with the recommend source and flags 7 and 302/22/5.
        if (!QzoneFavoriteService.getInstance().isFavorited(paramBusinessFeedData.getFeedCommInfo().ugckey))
        {
            ClickReport.reportTripleFlag("584", "19", "6", true);
            FeedActionUtil.performAction(3585, paramBusinessFeedData, QzoneVideoRecommendActivity.getFeedSource(activity), activity);
            ClickReport.reportForUinCounts(paramBusinessFeedData.getUser().uin, Integer.toString(paramBusinessFeedData.getFeedCommInfo().appid), "", "", false, new int[] { 302, 22, 4 });
            return;
        }
        ClickReport.reportTripleFlag("584", "19", "7", true);
        FeedActionUtil.performAction(3586, paramBusinessFeedData, QzoneVideoRecommendActivity.getRecommendSource(activity), activity);
        ClickReport.reportForUinCounts(paramBusinessFeedData.getUser().uin, Integer.toString(paramBusinessFeedData.getFeedCommInfo().appid), "", "", false, new int[] { 302, 22, 5 });
    }
}
