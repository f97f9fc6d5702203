package com.syteria.network.report;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneClickReportConfig$EVENT_TAG
{
  /**
   * The constructor only makes the class-reference check.
   */
  public QZoneClickReportConfig$EVENT_TAG()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
