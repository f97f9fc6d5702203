/*
 * Builds QZoneClickReport.ReportInfo records from loose arguments (int counts, string arrays, a
 * packed code string, maps) and sends each as the JSON extraInfo of a pf00064 report through
 * LpReportManager. Nearly every public entry point funnels through reportForUinValues into
 * buildAndReport and then reportInternal, which decides which thread does the sending. A singleton
 * obtained from g() also holds an action identifier and operation parameters taken from a feed,
 * which prepareCommonExtras packs into a Bundle. Static fields cache a daily trace-sampling
 * decision made by comparing the day number and the uin modulo a configured sample count, valid
 * for the current GMT+8 day.
 */
package com.syteria.misc.network.report;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.syteria.common.account.LoginData;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;

import cooperation.qzone.QZoneClickReport;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.TimeZone;

@Deprecated
public class ClickReport
{
  public static final String fullReportLabel = "全量上报";
  public static final String sampleReportLabel = "抽样上报";
  public static final String sampleMissLabel = ",没命中,今天命中的QQ尾号是：";
  private static final String logTag = "ClickReport";
  public static final String clickLogPrefix = "点击统计上报信息: ";
  public static Toast toast;
  private static final boolean enabled = true;
  /**
   * Uptime-based timestamp, reset each time flushPending drains the queue.
   */
  private static long lastFlushTime = SystemClock.uptimeMillis();
  /**
   * Serves both as the queue and as the lock flushPending synchronizes on.
   */
  private static ArrayList<QZoneClickReport.ReportInfo> pendingReports = new ArrayList();
  private static HashSet sampledKeys;

  private static String lastTraceKey = "";
  private static String lastTraceValue = "";
  private static boolean traceSampled = false;
  /**
   * The window bounds stay 0 until the first refresh, so isInTraceWindow is false and the first
   * check forces a refresh.
   */
  private static long traceWindowEnd = 0L;
  private static long traceWindowStart = 0L;
  private static ArrayList<QZoneClickReport.ReportInfo> pendingInfos = new ArrayList();
  /**
   * Eagerly created singleton returned by g(); it carries the per-feed state used by
   * prepareCommonExtras.
   */
  private static ClickReport instance = new ClickReport();
  private String actionIdentifier;
  private Map operationReportParams;
  public static int reportCount = 0;

  private void init()
  {
  }

  private ClickReport()
  {
    init();
  }

  /**
   * The epoch reference is taken as midnight 1970-01-01 in GMT+8, which is -28800000 ms, so the
   * count rolls over at GMT+8 midnight. For example, 16:00 UTC on 1970-01-01 gives (57600000 +
   * 28800000) / 86400000 = 1.
   */
  private static int daysSinceEpoch()
  {
    long l = System.currentTimeMillis();
    return (int)((l - dateTimeMillis(1970, 0, 1, 0, 0, 0)) / 1000L / 60L / 60L / 24L);
  }

  /**
   * Picks one uin tail per day: with the default of 100 samples, day 19500 selects tail 0 (19500 %
   * 100), so uin 12345678 (tail 78) is not sampled. A uin of 0 returns early and leaves both the
   * flag and the window untouched, so the next check refreshes again. A sample count of 0 turns
   * sampling off.
   */
  private static void refreshTraceSample()
  {
    int i = QzoneConfig.getInstance().getConfig("ClientReport", "TraceReportSamples", 100);
    long l1 = daysSinceEpoch();
    long l2 = LoginData.getInstance().getUin();
    if (l2 == 0L)
    {
      return;
    }
    if (i == 0)
    {
      traceSampled = false;
    }
    else
    {
      int j = (int)(l1 % i);
      int k = (int)(l2 % i);
      traceSampled = (j == k);
      if (QZLog.isDevelopLevel())
      {
        QZLog.d(logTag, 4, "抽中的尾数： " + j);
      }
    }
    // Calendar is lenient by default, so hour 24 rolls over to the next day's 00:00, which makes
    // the window [today 00:00, tomorrow 00:00) in GMT+8.
    traceWindowStart = todayAt(0, 0, 0);
    traceWindowEnd = todayAt(24, 0, 0);
  }

  private static long todayAt(int inHour, int inMinute, int inSecond)
  {
    return dateTimeMillis(0, 0, 0, inHour, inMinute, inSecond);
  }

  /**
   * Uses Calendar field numbers YEAR(1), MONTH(2, zero-based), DAY_OF_MONTH(5), HOUR_OF_DAY(11),
   * MINUTE(12), SECOND(13) and MILLISECOND(14). When year, month and day are all 0, the current
   * GMT+8 date is kept and only the time of day is set.
   */
  private static long dateTimeMillis(int inYear, int inMonth, int inDay, int inHour, int inMinute, int inSecond)
  {
    Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
    if (inYear != 0 || inMonth != 0 || inDay != 0)
    {
      c.set(1, inYear);
      c.set(2, inMonth);
      c.set(5, inDay);
    }
    c.set(11, inHour);
    c.set(12, inMinute);
    c.set(13, inSecond);
    c.set(14, 0);
    return c.getTimeInMillis();
  }

  private static boolean isInTraceWindow(long inTime)
  {
    // The window is half-open, and an unset (zero) bound always counts as outside.
    return (traceWindowStart != 0L) && (traceWindowEnd != 0L) && (inTime >= traceWindowStart) && (inTime < traceWindowEnd);
  }

  private static boolean isTraceSampled()
  {
    // The sample is recomputed only when the current time leaves the cached day, so the config and
    // uin are read about once per day.
    if (!isInTraceWindow(System.currentTimeMillis()))
    {
      refreshTraceSample();
    }
    return traceSampled;
  }

  public static ClickReport g()
  {
    return instance;
  }

  /**
   * Takes the feed's key as the identifier of the action the next extras report.
   */
  public void fillActionIdentifier(BusinessFeedData feed)
  {
    // A null feed clears the value. It stays on the singleton until the next fill, so
    // prepareCommonExtras uses whatever was set last.
    this.actionIdentifier = feed == null ? null : feed.getFeedCommInfo().ugckey;
  }

  /**
   * Takes the business parameters of an operation feed for the next extras.
   */
  public void fillOperationReportParams(BusinessFeedData feed)
  {
    this.operationReportParams = (feed == null || feed.getOperationInfo() == null) ? null : feed.getOperationInfo().busiParam;
  }

  /**
   * The report extras a screen opened from a feed hands on: where it was opened from (refer),
   * the feed's app id, and what fillActionIdentifier and fillOperationReportParams took.
   */
  public Bundle prepareCommonExtras(String refer, BusinessFeedData feed)
  {
    Bundle extras = new Bundle();
    extras.putString("refer", refer);
    if (feed != null)
      extras.putInt("appid", feed.getFeedCommInfo().appid);
    extras.putString("actionIdentifier", this.actionIdentifier);
    if (this.operationReportParams != null)
      extras.putSerializable("operationReportParams", new HashMap(this.operationReportParams));
    return extras;
  }

  /**
   * isEmpty is checked without the lock only as a quick skip. The copy and clear happen together
   * under the lock, so a report added meanwhile lands either in this batch or in the next one. The
   * batch is then run synchronously on the caller's thread.
   */
  public static void flushPending()
  {
    if (!pendingReports.isEmpty())
    {
      ArrayList<QZoneClickReport.ReportInfo> reports;
      synchronized (pendingReports)
      {
        reports = new ArrayList(pendingReports);
        pendingReports.clear();
        lastFlushTime = SystemClock.uptimeMillis();
      }
      new ClickReport$ReportRunnable(reports).run();
    }
  }

  /**
   * Always posts to the report handler thread, even off the main thread, and sends with noTrace
   * false. A null info is ignored.
   */
  public static void report(final QZoneClickReport.ReportInfo inInfo)
  {
    if (inInfo != null)
    {
      QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(new Runnable()
      {
        @Override
        public void run()
        {
          sendToPf00064(inInfo, false);
        }
      });
    }
  }

  public static void reportImmediately(QZoneClickReport.ReportInfo info)
  {
    reportInternal(info, false);
  }

  public static void reportWithFlag(QZoneClickReport.ReportInfo info, boolean noTrace)
  {
  }

  /**
   * Only calls from the main looper are posted to "Report_HandlerThread". A thread without a
   * Looper (myLooper null) or any other looper thread sends directly, blocking on the JSON
   * building and the report call.
   */
  public static void reportInternal(final QZoneClickReport.ReportInfo inInfo, final boolean noTrace)
  {
    if (inInfo != null)
    {
      if ((Looper.myLooper() != null) && (Looper.myLooper() == Looper.getMainLooper()))
      {
        QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(new Runnable()
        {
          @Override
          public void run()
          {
            sendToPf00064(inInfo, noTrace);
          }
        });
      }
      else
      {
        sendToPf00064(inInfo, noTrace);
      }
    }
  }

  /**
   * noTrace is inverted into the second argument of reportToPF00064. Any exception, such as one
   * thrown from toJSON, is logged and swallowed, so callers never see a failure.
   */
  static void sendToPf00064(QZoneClickReport.ReportInfo inInfo, boolean noTrace)
  {
    try
    {
      LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064();
      lpReportInfo_pf00064.extraInfo = inInfo.toJSON().toString();
      if (QZLog.isDevelopLevel())
      {
        QZLog.i(logTag, "lpReportInfo_pf00064.extraInfo=" + lpReportInfo_pf00064.extraInfo);
      }
      LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, !noTrace, false);
      return;
    }
    catch (Exception localException)
    {
      QLog.e("ClickReport", 1, localException, new Object[0]);
    }
  }

  /**
   * type is converted to decimal and passed through reportStrings, so it ends up in the slot that
   * reportForUinValues calls inReserves.
   */
  public static void reportCounts(int type, String reserves, int... values)
  {
    reportStrings(String.valueOf(type), "", reserves, values);
  }

  /**
   * noSample is passed along as the noTrace flag of the eventual report.
   */
  public static void reportCountsWithFlag(int inType, String inReserves, boolean noSample, int... values)
  {
    reportForUinCounts(LoginData.getInstance().getUin(), String.valueOf(inType), "", inReserves, noSample, values);
  }

  public static void reportStrings(String type, String subType, String reserves, int... args)
  {
    reportForUinCounts(LoginData.getInstance().getUin(), type, subType, reserves, false, args);
  }

  public static void reportForUin(String inReserves, String inType, String inAction, long inUin, boolean noSample, int... values)
  {
    reportForUinCounts(inUin, inReserves, inType, inAction, noSample, values);
  }

  public static void reportWithValues(String type, String subType, String reserves, boolean noTrace, String... values)
  {
    reportForUinValues(LoginData.getInstance().getUin(), type, subType, reserves, noTrace, values);
  }

  /**
   * Converts each int to its decimal string, e.g. {3, 12} becomes {"3", "12"}. Two or more values
   * then take the positional branch of buildAndReport.
   */
  public static void reportForUinCounts(long inUin, String type, String subType, String reserves, boolean noSample, int... values)
  {
    String[] arr = new String [values.length];
    for (int i = 0; i < values.length; ++i)
    {
      arr[i] = String.valueOf(values[i]);
    }
    reportForUinValues(inUin, type, subType, reserves, noSample, arr);
  }

  public static void reportTriple(String type, String subType, String action)
  {
    // With three values, buildAndReport maps them positionally: type to actionType, subType to
    // subactionType and action to reserves.
    reportForUinValues(LoginData.getInstance().getUin(), "", "", "", false, new String[] { type, subType, action });
  }

  public static void reportQuad(String type, String subType, String action, String backup)
  {
    reportForUinValues(LoginData.getInstance().getUin(), "", "", "", false, new String[] { type, subType, action, backup });
  }

  public static void reportQuadFlag(String type, String subType, String action, String backup, boolean noTrace)
  {
    reportForUinValues(LoginData.getInstance().getUin(), "", "", "", noTrace, new String[] { type, subType, action, backup });
  }

  public static void reportTripleFlag(String type, String subType, String action, boolean noTrace)
  {
    reportForUinValues(LoginData.getInstance().getUin(), "", "", "", noTrace, new String[] { type, subType, action });
  }

  /**
   * Bypasses buildAndReport: every value goes into reservesExt, including the first three, which
   * buildAndReport would assign to named fields. A null or empty array leaves reservesExt unset.
   */
  public static void reportActionValues(int actionType, int subActionType, String reserves, boolean noTrace, String... values)
  {
    QZoneClickReport.ReportInfo info = new QZoneClickReport.ReportInfo();
    info.actionType = String.valueOf(actionType);
    info.subactionType = String.valueOf(subActionType);
    info.reserves = reserves;
    if ((values != null) && (values.length >= 1))
    {
      info.reservesExt = new ArrayList();
      String[] arr = values;
      int len = arr.length;
      for (int i = 0; i < len; ++i)
      {
        info.reservesExt.add(arr[i]);
      }
    }
    reportInternal(info, noTrace);
  }

  /**
   * The Immediately argument is passed through as the noTrace flag.
   */
  public static void reportTable(int tableType, String actionType, String subActionType, String reserves, boolean Immediately)
  {
    QZoneClickReport.ReportInfo info = new QZoneClickReport.ReportInfo();
    info.tabletype = tableType;
    info.actionType = actionType;
    info.subactionType = subActionType;
    info.reserves = reserves;
    reportInternal(info, Immediately);
  }

  public static void reportWithIndex(String type, String actionType, String subActionType, int reserves, String extent)
  {
    // The int reserves becomes its decimal string in the inReserves slot, and extent goes into the
    // inAction slot.
    reportForUinValues(LoginData.getInstance().getUin(), reserves + "", "", extent, false, new String[] { type, actionType, subActionType });
  }

  public static void reportTripleWithSubType(String type, String subType, String other, boolean immediately)
  {
    // The only caller that passes a mergeCount of 2; the other paths pass 0.
    buildAndReport(LoginData.getInstance().getUin(), "", "", "", immediately, 2, new String[] { type, subType, other });
  }

  public static void reportForUinValues(long inUin, String inReserves, String inSubType, String inAction, boolean noTrace, String... values)
  {
    buildAndReport(inUin, inReserves, inSubType, inAction, noTrace, 0, values);
  }

  /**
   * The values are interpreted in three ways. A single non-empty string is a packed code. A single
   * empty string or no values at all selects the single-key constructor keyed by inReserves; if
   * inReserves is itself "0", the full constructor runs with empty fields instead. Anything else
   * is split positionally: the first three values fill the named fields and the rest go to
   * reservesExt, e.g. {"a","b","c","d"} gives reservesExt ["d"]. A lone null value takes the
   * positional branch, giving a null actionType and an empty reservesExt.
   */
  private static void buildAndReport(long inUin, String inReserves, String inSubType, String inAction, boolean noTrace, int mergeCount, String... values)
  {
    // "0" builds a full ReportInfo; any other key is passed to the single-key constructor
    String singleKey = "0";
    Object actionType = "";
    Object subactionType = "";
    Object reserves = "";
    ArrayList reservesExt = null;
    if ((values.length == 1) && (values[0] != null) && (values[0].length() > 0))
    {
      // Packed code: characters 0-2 become actionType, 3 becomes subactionType and 4 becomes
      // reserves, so "30212" gives "302", "1", "2". A code shorter than 3 characters yields
      // all-empty fields, and characters after index 4 are ignored.
      String data = "" + values[0];
      if (data.length() >= 5)
      {
        reserves = data.substring(4, 5);
      }
      if (data.length() >= 4)
      {
        subactionType = data.substring(3, 4);
      }
      if (data.length() >= 3)
      {
        actionType = data.substring(0, 3);
      }
      else
      {
        actionType = "";
      }
    }
    else if (((values.length == 1) && (values[0] != null) && (values[0].length() == 0)) || (values.length == 0))
    {
      singleKey = inReserves;
      actionType = "";
      subactionType = "";
      reserves = "";
    }
    else if (values.length > 0)
    {
      actionType = "";
      reservesExt = new ArrayList();

      for (int i = 0; i < values.length; ++i)
      {
        if (i == 0)
        {
          actionType = values[i];
        }
        else if (i == 1)
        {
          subactionType = values[i];
        }
        else if (i == 2)
        {
          reserves = values[i];
        }
        else
        {
          reservesExt.add(values[i]);
        }
      }
    }
    else
    {
      actionType = "";
    }

    QZoneClickReport.ReportInfo info;
    if ("0".equals(singleKey))
    {
      info = new QZoneClickReport.ReportInfo(inUin, inReserves, inSubType, inAction, (String)actionType, (String)subactionType, mergeCount, (String)reserves, reservesExt);
    }
    else
    {
      info = new QZoneClickReport.ReportInfo(singleKey);
    }
    reportInternal(info, noTrace);
  }

  public static void reportReadSource(String inType, String inSubType, String inAction, String readSource, boolean noTrace)
  {
    QZoneClickReport.ReportInfo info = new QZoneClickReport.ReportInfo();
    // toUin is set to the logged-in user's own uin.
    info.toUin = LoginData.getInstance().getUin();
    info.actionType = inType;
    info.subactionType = inSubType;
    info.reserves = inAction;
    info.readSource = readSource;
    reportInternal(info, noTrace);
  }

  public static void reportMap(int type, Map map)
  {
    // A null or empty map sends nothing; a non-empty one goes through reportImmediately with
    // noTrace false.
    if ((map != null) && (!map.isEmpty())) {
      reportImmediately(new QZoneClickReport.ReportInfo(LoginData.getInstance().getUin(), String.valueOf(type), map));
    }
  }

  public static void reportMapFlag(int type, Map map, boolean noTrace)
  {
    if ((map != null) && (!map.isEmpty())) {
      reportInternal(new QZoneClickReport.ReportInfo(LoginData.getInstance().getUin(), String.valueOf(type), map), noTrace);
    }
  }
}
