package com.syteria.module.feedcomponent.ui.video;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.FeedVideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;
import com.tencent.mobileqq.qzoneplayer.video.PictureUrl;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import java.util.ArrayList;
import java.util.HashMap;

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

  /**
   * What the player needs to play a feed's video: the video's id, size, length, cover and play
   * url, and the feed's key, time, owner and report cookie.
   */
  public static VideoPlayInfo createPlayInfo(BusinessFeedData feedData, VideoInfo video)
  {
    VideoPlayInfo playInfo = new VideoPlayInfo();
    playInfo.videoId = video.videoId;
    playInfo.width = video.width;
    playInfo.height = video.height;
    playInfo.videoTime = video.videoTime;
    playInfo.videoStatus = video.videoStatus;
    playInfo.isCircle = video.isCircle;
    playInfo.isAutoPlay = video.isAutoPlay;
    if (video.coverUrl != null) {
      playInfo.coverUrl = new PictureUrl();
      playInfo.coverUrl.url = video.coverUrl.url;
      playInfo.coverUrl.width = video.coverUrl.width;
      playInfo.coverUrl.height = video.coverUrl.height;
    }
    playInfo.segmentVideoInfo = new SegmentVideoInfo();
    if ((video.videoUrl != null) && (video.videoUrl.url != null)) {
      HashMap<Integer, SegmentVideoInfo$StreamInfo> streams = new HashMap<Integer, SegmentVideoInfo$StreamInfo>();
      streams.put(Integer.valueOf(0), new SegmentVideoInfo$StreamInfo(video.videoUrl.url, (int) video.videoTime));
      playInfo.segmentVideoInfo.setStreams(streams);
    }
    if (feedData != null) {
      if (feedData.getFeedCommInfo() != null) {
        playInfo.feedKey = feedData.getFeedCommInfo().feedskey;
        playInfo.feedTime = feedData.getFeedCommInfo().time;
      }
      if (feedData.getUser() != null) {
        playInfo.authorUin = feedData.getUser().uin;
        playInfo.authorNickname = feedData.getUser().nickName;
      }
      if (feedData.getOperationInfoV2() != null) {
        playInfo.feedReportCookie = feedData.getOperationInfoV2().feedReportCookie;
      }
    }
    return playInfo;
  }
}
