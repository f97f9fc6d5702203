package com.syteria.proxy.feedcomponent.adapter.image;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Holds no state; constructing it has no effect beyond the class reference below.
 */
public class FeedImageLoader
{
  public FeedImageLoader()
  {
    // class reference for the dalvik verify hack
    if (NotDoVerifyClasses.a)
    {
      MobileQQ.class.getName();
    }
  }
}
