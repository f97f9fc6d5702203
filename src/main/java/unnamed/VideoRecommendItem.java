/*
 * Pairs a video's info with its position. extractVideoInfo returns the info only from a
 * VideoRecommendItem, and null for null input, any other object or missing info.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

public class VideoRecommendItem
{
    public VideoRecommendInfo videoInfo;
    public int position;

    public static VideoRecommendInfo extractVideoInfo(Object paramObject)
    {
        if (paramObject instanceof VideoRecommendItem)
        {
            VideoRecommendInfo localVideoRecommendInfo = ((VideoRecommendItem)paramObject).videoInfo;
            if (localVideoRecommendInfo != null)
                return localVideoRecommendInfo;
        }
        return null;
    }
}
