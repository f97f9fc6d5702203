package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.Serializable;

import mqq.app.MobileQQ;

/**
 * What a request for more recommended videos carries about the video it follows: the scene it
 * plays in, its feed and how many videos the recommendation panel takes.
 */
public class VideoDataWraper implements Serializable
{
  private final int sceneType;
  private final transient BusinessFeedData feedData;
  private final int recommendCount;

  public VideoDataWraper(int paramInt1, BusinessFeedData paramBusinessFeedData, int paramInt2)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.sceneType = paramInt1;
    this.feedData = paramBusinessFeedData;
    this.recommendCount = paramInt2;
  }

  public int getSceneType()
  {
    return this.sceneType;
  }

  public int getRecommendCount()
  {
    return this.recommendCount;
  }

  public BusinessFeedData getFeedData()
  {
    return this.feedData;
  }

  public String getUgcKey()
  {
    if ((this.feedData == null) || (this.feedData.getFeedCommInfo() == null)) {
      return null;
    }
    return this.feedData.getFeedCommInfo().ugckey;
  }

  public String getVideoUrl()
  {
    if ((this.feedData == null) || (this.feedData.getVideoInfo() == null) || (this.feedData.getVideoInfo().videoUrl == null)) {
      return null;
    }
    return this.feedData.getVideoInfo().videoUrl.url;
  }
}
