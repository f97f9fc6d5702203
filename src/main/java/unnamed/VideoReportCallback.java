package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

/**
 * Saves the result string under the feed id and key captured at creation, with the activity's
 * source tag. The boolean is ignored.
 */
public class VideoReportCallback implements FeedStateCallback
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
        FeedStateManager.getInstance().saveState(feedId, paramString, feedKey, startTime, endTime, QzoneVideoRecommendActivity.getSourceTag(activity));
    }
}
