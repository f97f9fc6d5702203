package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * One video recommended after a feed video ends: its cover, its title and the feed it plays from.
 */
public class FeedVideoRecommendInfo
{
  public String coverUrl;
  public String title;
  public BusinessFeedData feedData;

  public FeedVideoRecommendInfo()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
