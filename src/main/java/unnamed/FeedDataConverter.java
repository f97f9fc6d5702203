package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Turns a feed's data into what its views show.
 */
public class FeedDataConverter {
    public FeedDataConverter() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The recommended videos of a feed, one holder each with the video, its summary as title and
     * its cover address; empty for a feed without any.
     */
    public static ArrayList<VideoRecommendHolder> toRecommVideoData(BusinessFeedData feedData) {
        ArrayList<VideoRecommendHolder> videos = new ArrayList<>();
        if (feedData == null || feedData.getVideoRecommendInfo() == null) {
            return videos;
        }
        for (VideoRecommendInfo info : feedData.getVideoRecommendInfo()) {
            VideoRecommendHolder holder = new VideoRecommendHolder();
            holder.videoInfo = info;
            if (info.mCellSummary != null) {
                holder.title = info.mCellSummary.summary;
            }
            if (info.mCellVideoInfo != null && info.mCellVideoInfo.coverUrl != null) {
                holder.url = info.mCellVideoInfo.coverUrl.url;
            }
            videos.add(holder);
        }
        return videos;
    }
}
