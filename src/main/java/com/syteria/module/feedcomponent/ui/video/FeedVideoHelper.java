package com.syteria.module.feedcomponent.ui.video;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.FeedVideoRecommendInfo;

import java.util.ArrayList;

/**
 * Turns the videos recommended after a feed's video into the items the recommendation panel
 * shows: cover, title and the feed each one plays from.
 */
public class FeedVideoHelper
{
  /**
   * Null when the feed has no recommended videos.
   */
  public static ArrayList getVideoList(BusinessFeedData paramBusinessFeedData)
  {
    if ((paramBusinessFeedData == null) || (paramBusinessFeedData.getVideoRecommendInfo() == null)) {
      return null;
    }
    ArrayList localArrayList = new ArrayList();
    for (VideoRecommendInfo localVideoRecommendInfo : paramBusinessFeedData.getVideoRecommendInfo())
    {
      if (localVideoRecommendInfo == null) {
        continue;
      }
      FeedVideoRecommendInfo localFeedVideoRecommendInfo = new FeedVideoRecommendInfo();
      if ((localVideoRecommendInfo.mCellVideoInfo != null) && (localVideoRecommendInfo.mCellVideoInfo.coverUrl != null)) {
        localFeedVideoRecommendInfo.coverUrl = localVideoRecommendInfo.mCellVideoInfo.coverUrl.url;
      }
      if (localVideoRecommendInfo.mCellSummary != null) {
        localFeedVideoRecommendInfo.title = localVideoRecommendInfo.mCellSummary.summary;
      }
      localFeedVideoRecommendInfo.feedData = BusinessFeedData.createBusinessFeedData(localVideoRecommendInfo);
      localArrayList.add(localFeedVideoRecommendInfo);
    }
    return localArrayList;
  }
}
