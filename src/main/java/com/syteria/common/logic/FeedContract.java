package com.syteria.common.logic;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Container for the feed view and presenter interfaces; it holds no state.
 */
public class FeedContract
{
  public FeedContract()
  {
    // Keeps a reference to MobileQQ for the dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
