package com.syteria.network.report;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashSet;

import mqq.app.MobileQQ;

public class QZoneClickReportConfig
  implements ClickReport$ClickReportData
{
  /**
   * Built eagerly when the class loads, as is the filter set below.
   */
  private static final QZoneClickReportConfig instance = new QZoneClickReportConfig();
  private static HashSet<String> filterKeys = new HashSet();

  static {
    // The key set is filled once when the class loads, and nothing shown here changes it.
    filterKeys.add("feedsFilter20130201");

    filterKeys.add("cancelBtns20130201");
    filterKeys.add("sendGift20130311");
  }

  public QZoneClickReportConfig()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
