package com.syteria.module.feedcomponent.ui.video;

import android.app.Activity;

import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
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
   * url, and the feed's key, time, app, cell, owner and report cookie.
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
    playInfo.originVideoSize = video.originVideoSize;
    playInfo.videoFloatReportParam = video.videoFloatReportParam;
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
        playInfo.feedsAppId = feedData.getFeedCommInfo().appid;
      }
      if (feedData.getIdInfo() != null) {
        playInfo.cellId = feedData.getIdInfo().cellId;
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
  /**
   * Plays a feed's video in the floating video page, which takes the feed (and the ad's download
   * from its operation info); the video's own list position is kept with the page.
   */
  public static void playInFloat(Activity activity, VideoInfo video, VideoPlayInfo playInfo, int position, String downloadUrl, BusinessFeedData feedData)
  {
    if ((activity == null) || (video == null) || (feedData == null)) {
      return;
    }
    QzoneVideoWindowPlayManager.hideWindow();
    QzoneVideoRecommendActivity.startWithFeed(activity, QzoneVideoRecommendActivity.ENTRY_1, 0, feedData);
  }

  /**
   * Plays a video of the phone (a local file, as the local photo viewer hands it) in the
   * system's video player.
   */
  public static void playVideo(Activity activity, cooperation.qzone.model.VideoInfo video)
  {
    if ((activity == null) || (video == null) || (video.videoUrl == null) || (video.videoUrl.url == null)) {
      return;
    }
    android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
    intent.setDataAndType(android.net.Uri.fromFile(new java.io.File(video.videoUrl.url)), "video/*");
    activity.startActivity(intent);
  }

  /**
   * The recommended videos shown under a feed's video came into view: each one's feed is
   * reported as shown at its place in the list.
   */
  public static void reportExposed(ArrayList list, int from)
  {
    if (list == null) {
      return;
    }
    for (int i = 0; i < list.size(); i++)
    {
      Object item = list.get(i);
      if ((item instanceof FeedVideoRecommendInfo) && (((FeedVideoRecommendInfo) item).feedData != null)) {
        MiscReportUtils.reportFeed(((FeedVideoRecommendInfo) item).feedData, i);
      }
    }
  }
}
