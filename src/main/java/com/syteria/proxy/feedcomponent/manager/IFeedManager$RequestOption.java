/*
 * Mutable set of request parameters held in public fields with no checks; the constructor assigns
 * nothing, so fields start at Java defaults (null, false or 0).
 */
package com.syteria.proxy.feedcomponent.manager;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class IFeedManager$RequestOption
{
  public String cookie;
  public boolean forceRefresh;
  public HashMap params;
  public int pageIndex;
  public long timestamp;
  public String url;
  public boolean useCache;

  public IFeedManager$RequestOption()
  {
    // class reference for the dalvik verify hack
    if (NotDoVerifyClasses.a)
    {
      MobileQQ.class.getName();
    }
  }
}
