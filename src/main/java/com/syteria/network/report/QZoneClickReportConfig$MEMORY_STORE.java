package com.syteria.network.report;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneClickReportConfig$MEMORY_STORE
{
  /**
   * The constructor only makes the class-reference check.
   */
  public QZoneClickReportConfig$MEMORY_STORE()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
