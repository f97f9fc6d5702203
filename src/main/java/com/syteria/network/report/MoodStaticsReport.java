package com.syteria.network.report;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.QZoneClickReport;

import mqq.app.MobileQQ;

/**
 * Click reports of the mood publish page (privacy box, video entry, statics entry) and of the
 * mood list's publish button. Each goes through ClickReport's report thread with the page's
 * report source as its read source.
 */
public class MoodStaticsReport
{
  public MoodStaticsReport()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static void reportPrivacyChecked(String source)
  {
    report(source);
  }

  public static void reportVideoClick(String source)
  {
    report(source);
  }

  public static void reportClick(String source)
  {
    report(source);
  }

  public static void reportPublishClick()
  {
    report(null);
  }

  private static void report(String source)
  {
    QZoneClickReport.ReportInfo info = new QZoneClickReport.ReportInfo();
    info.readSource = source;
    ClickReport.report(info);
  }
}
