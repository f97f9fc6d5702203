package unnamed;

import com.syteria.favorite.service.QzoneFavoriteService;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

/**
 * Hands the favorite id found to QzoneFavoriteService.updateFavorite with the owner, key, appid
 * and subid captured at creation, answering to the activity's handler. The boolean is ignored.
 */
public class VideoReportCallback implements QzoneFavoriteService.IsFavoriteListener
{
    final QzoneVideoRecommendActivity activity;
    final long feedId;
    final String feedKey;
    final long startTime;
    final long endTime;

    public VideoReportCallback(QzoneVideoRecommendActivity activity, long feedId, String feedKey, long startTime, long endTime)
    {
        this.activity = activity;
        this.feedId = feedId;
        this.feedKey = feedKey;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onResult(String paramString, boolean paramBoolean)
    {
        QzoneFavoriteService.getInstance().updateFavorite(feedId, paramString, feedKey, (int) startTime, (int) endTime, QzoneVideoRecommendActivity.getOperateOwner(activity));
    }
}
