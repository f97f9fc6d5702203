/*
 * Holds a fixed set of three filter key strings, filled by a static block when the class loads,
 * plus an eager static instance. It implements the empty ClickReport.ClickReportData interface.
 * The nested EVENT_TAG, HOME_PAGE and MEMORY_STORE classes have no members beyond their
 * constructors.
 */
package com.syteria.network.report;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashSet;

import mqq.app.MobileQQ;

public class QZoneClickReportConfig
  implements ClickReport.ClickReportData
{
  private static final QZoneClickReportConfig instance = new QZoneClickReportConfig();
  /**
   * Static, so the set is shared by every instance and filled once, before any constructor runs.
   */
  private static HashSet<String> filterKeys = new HashSet();

  static {
    filterKeys.add("feedsFilter20130201");

    filterKeys.add("cancelBtns20130201");
    filterKeys.add("sendGift20130311");
  }

  public QZoneClickReportConfig()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

    public static class EVENT_TAG
    {
      public EVENT_TAG()
      {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
          MobileQQ.class.getName();
      }
    }

    public static class HOME_PAGE
    {
      public HOME_PAGE()
      {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
          MobileQQ.class.getName();
      }
    }

    public static class MEMORY_STORE
    {
      public MEMORY_STORE()
      {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
          MobileQQ.class.getName();
      }
    }
}
