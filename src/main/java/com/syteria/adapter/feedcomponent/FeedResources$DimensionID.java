package com.syteria.adapter.feedcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Declares no members. It carries only the shared verify-workaround constructor.
 */
public class FeedResources$DimensionID
{
  public FeedResources$DimensionID()
  {
    // References MobileQQ only when the dalvik verify workaround is active.
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }
}
