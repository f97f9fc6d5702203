package com.tencent.mobileqq.qzoneplayer.video;

import com.tencent.component.media.image.ImageProcessor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo;
import java.util.Map;
import mqq.app.MobileQQ;

/**
 * What a feed hands the player for one video: where it plays from, its cover and how it is shown.
 */
public class VideoPlayInfo
{
  public String videoId;
  public String feedKey;
  public SegmentVideoInfo segmentVideoInfo;
  public PictureUrl coverUrl;
  public PictureUrl currentUrl;
  public int coverMaxWidth;
  public int width;
  public int height;
  public long videoTime;
  public long feedTime;
  public String displayFeedTime;
  public String videoPlayScene;
  public String scene;
  public int videoDescLineNum;
  public int position;
  public int adv_pos;
  public int orgwebsite;
  public int videoStatus;
  public String title;
  public String subtitle;
  public long authorUin;
  public String authorNickname;
  public Map<Integer, String> feedReportCookie;
  public boolean isAutoPlay;
  public boolean isCircle;
  public boolean loopPlay;
  public boolean isLive;
  public boolean isVerticalVideo;
  public boolean isInFullScreenPlay;
  public boolean isForceAdvReport;
  public boolean canvasMode;
  /**
   * The feed shows the video without its cover picture.
   */
  public boolean hideCover;
  /**
   * Ad videos, videos that play in the feed by themselves, and videos shown only as a preview:
   * a click on them goes to the feed rather than to the player's controls.
   */
  public boolean isAdvMicro;
  public boolean isFeedAuto;
  public boolean isPreviewOnly;
  /**
   * The video belongs to an ad feed, to a feed video ad, or is a live stream.
   */
  public boolean isAdFeeds;
  public boolean isFromFeedVideoAdv;
  public boolean isLiveVideo;
  /**
   * What the play report carries besides the fields above: the file size in bytes, the reposter,
   * the feed's cell and app, the feed type (2 is reported as scene 3), the source and report info
   * strings, and the floating player's and the feed's report parameters.
   */
  public long originVideoSize;
  public long reposterUin;
  public String cellId;
  public int feedsAppId;
  public int videoFeedType;
  public String videoSource;
  public String videoReportInfo;
  public Map<String, String> videoFloatReportParam;
  public Map<String, String> videoFeedsReportParam;
  /**
   * The processor the cover picture is loaded through; null loads it as it is.
   */
  public ImageProcessor processor;
  private String description;
  private boolean descriptionHidden;

  public VideoPlayInfo()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public String getVideoId()
  {
    return this.videoId;
  }

  public boolean isAutoPlay()
  {
    return this.isAutoPlay;
  }

  public String getDescription()
  {
    return this.description;
  }

  public boolean isDescriptionHidden()
  {
    return this.descriptionHidden;
  }

  public String toDebugString()
  {
    return "videoId=" + this.videoId + ", feedKey=" + this.feedKey + ", size=" + this.width + "x" + this.height + ", videoTime=" + this.videoTime + ", autoPlay=" + this.isAutoPlay + ", live=" + this.isLive;
  }
}
