package com.syteria.network.report;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneClickReportConfig$HOME_PAGE
{
  /**
   * The constructor only makes the class-reference check.
   */
  public QZoneClickReportConfig$HOME_PAGE()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
