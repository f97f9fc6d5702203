/*
 * Builds QZoneClickReport.ReportInfo records from several argument shapes and sends them to the
 * pf00064 channel through LpReportManager. Most entry points end in reportDispatch. When it is
 * called on the main looper, it posts a ClickReportDispatchTask to the Report_HandlerThread;
 * otherwise it calls reportToPf on the current thread. The string and int variants go through
 * buildAndReport, which decides whether the arguments become structured fields or one direct code.
 * Unless a uin is passed in, it is read from LoginData at call time.
 */
package com.syteria.network.report;

import android.os.Looper;
import android.os.SystemClock;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.QZoneClickReport;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.ClickReportDispatchTask;
import unnamed.ClickReportTask;

/** @deprecated */
@Deprecated
public class ClickReport
{
  private static long startUptime = SystemClock.uptimeMillis();
  private static ArrayList reportQueue = new ArrayList();
  private static String currentKey = "";
  private static String currentValue = "";

  private static ArrayList<Map<String, String>> reportList = new ArrayList();

  /**
   * Created eagerly when the class loads; the private constructor only runs init, which has an
   * empty body.
   */
  private static ClickReport instance = new ClickReport();

  public static void reportDirect(QZoneClickReport.ReportInfo info, boolean isNeedTransfer)
  {
    // Skips the thread check in reportDispatch and reports on the calling thread, even the main
    // one.
    reportToPf(info, isNeedTransfer);
  }

  private ClickReport()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    init();
  }

  private void init()
  {
  }

  public static void report(QZoneClickReport.ReportInfo info)
  {
    // A null info is dropped. Otherwise the work is always posted, unlike reportDispatch, which
    // can run inline.
    if (info != null)
      QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(new ClickReportTask(info));
  }

  public static void reportDefault(QZoneClickReport.ReportInfo info)
  {
    reportDispatch(info, false);
  }

  public static void reportDispatch(QZoneClickReport.ReportInfo info, boolean isNeedTransfer)
  {
    if (info == null)
      return;
    // Only calls made on the main thread are moved to the Report_HandlerThread. Calls on any other
    // thread, including one without a looper, report inline.
    if ((Looper.myLooper() != null) && (Looper.myLooper() == Looper.getMainLooper()))
      QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(new ClickReportDispatchTask(info, isNeedTransfer));
    else
      reportToPf(info, isNeedTransfer);
  }

  private static void reportToPf(QZoneClickReport.ReportInfo info, boolean isNeedTransfer)
  {
    // Exceptions from building the extra info or from reporting are logged and swallowed, so a bad
    // record never reaches the caller.
    try {
      LpReportInfo_pf00064 prf = new LpReportInfo_pf00064();
      prf.extraInfo = info.buildExtraInfo().toString();
      // isNeedTransfer is inverted before it is passed on as the second argument.
      LpReportManager.getInstance().reportToPF00064(prf, !isNeedTransfer, false);
    } catch (Exception e) {
      QLog.e("ClickReport", 1, e, new Object[0]);
    }
  }

  public static void reportIntEvent(int topCode, String subCode, int... params)
  {
    // topCode becomes its decimal string and sub1Code is empty; for example, 302 gives "302", "",
    // subCode.
    reportEventInts(String.valueOf(topCode), "", subCode, params);
  }

  public static void reportEventInts(String topCode, String sub1Code, String sub2Code, int... param)
  {
    reportEventIntsForUin(LoginData.getInstance().getUin(), topCode, sub1Code, sub2Code, false, param);
  }

  public static void reportEventLong(String topCode, String sub1Code, String sub2Code, long uin, boolean isNeedTransfer, int... param)
  {
    reportEventIntsForUin(uin, topCode, sub1Code, sub2Code, isNeedTransfer, param);
  }

  public static void reportEventStrings(String topCode, String sub1Code, String sub2Code, boolean needAdd3, String... param)
  {
    reportEventStrArgs(LoginData.getInstance().getUin(), topCode, sub1Code, sub2Code, needAdd3, param);
  }

  public static void reportEventIntsForUin(long uin, String topCode, String sub1Code, String sub2Code, boolean needAdd3, int... param)
  {
    // Each int becomes its decimal string, so {1, 2} gives {"1", "2"}. An empty varargs gives an
    // empty array, which buildAndReport sends down the direct-code path using topCode.
    String[] args = new String[param.length];
    for (int i = 0; i < param.length; i++) {
      args[i] = String.valueOf(param[i]);
    }
    reportEventStrArgs(uin, topCode, sub1Code, sub2Code, needAdd3, args);
  }

  public static void reportThreeStrings(String first, String second, String third)
  {
    // All three code fields are empty, so the record is built from args alone: first, second and
    // third fill actionType, subActionType and reportEntity.
    reportEventStrArgs(LoginData.getInstance().getUin(), "", "", "", false, new String[] { first, second, third });
  }

  public static void reportFourStrings(String first, String second, String third, String fourth)
  {
    reportEventStrArgs(LoginData.getInstance().getUin(), "", "", "", false, new String[] { first, second, third, fourth });
  }

  public static void reportFourStringsFlag(String first, String second, String third, String fourth, boolean flag)
  {
    reportEventStrArgs(LoginData.getInstance().getUin(), "", "", "", flag, new String[] { first, second, third, fourth });
  }

  public static void reportInfoFields(int typeBasic, String operationObject, String behav, String additional, boolean flag)
  {
    QZoneClickReport.ReportInfo info = new QZoneClickReport.ReportInfo();
    info.basicType = typeBasic;
    info.actionType = operationObject;
    info.subActionType = behav;
    info.reserves = additional;
    reportDispatch(info, flag);
  }

  public static void reportIntsWithArgs(int operation, int type, String subType, boolean isNeedTransfer, String... others)
  {
    QZoneClickReport.ReportInfo info = new QZoneClickReport.ReportInfo();
    info.actionType = String.valueOf(operation);
    info.subActionType = String.valueOf(type);
    info.reserves = subType;
    // extraParams stays unset unless at least one extra string is given.
    if ((others != null) && (others.length >= 1)) {
      info.extraParams = new ArrayList();
      for (String string : others) {
        info.extraParams.add(string);
      }
    }
    reportDispatch(info, isNeedTransfer);
  }

  public static void reportStringsFlag(String topCode, String sub1Code, String sub2Code, boolean needAdd3)
  {
    // Despite their names, the three codes travel as args while the code fields stay empty; this
    // is the same as reportThreeStrings with a caller-chosen flag.
    reportEventStrArgs(LoginData.getInstance().getUin(), "", "", "", needAdd3, new String[] { topCode, sub1Code, sub2Code });
  }

  public static void reportStringsType2(String topCode, String sub1Code, String sub2Code, boolean needAdd3)
  {
    // The same as reportStringsFlag, but with type 2 passed where the other paths pass 0.
    buildAndReport(LoginData.getInstance().getUin(), "", "", "", needAdd3, 2, new String[] { topCode, sub1Code, sub2Code });
  }

  public static void reportEventStrArgs(long uin, String topCode, String sub1Code, String sub2Code, boolean needAdd3, String... args)
  {
    buildAndReport(uin, topCode, sub1Code, sub2Code, needAdd3, 0, args);
  }

  private static void buildAndReport(long uin, String topCode, String sub1Code, String sub2Code, boolean needAdd3, int type, String... args)
  {
    String reportEntity = "";
    String subActionType = "";
    String actionType = "";
    String directCode = "";
    ArrayList leftArgs = null;
    // A single non-empty argument is split into its first three characters, the fourth and the fifth.
    if ((args.length == 1) && (args[0] != null) && (args[0].length() > 0))
    {
      // For "30215" this yields actionType "302", subActionType "1" and reportEntity "5". A
      // two-character key such as "30" leaves all three empty but still sets directCode "0".
      String key = "" + args[0];
      if (key.length() >= 5) {
        reportEntity = key.substring(4, 5);
      }
      if (key.length() >= 4) {
        subActionType = key.substring(3, 4);
      }
      if (key.length() >= 3)
      {
        actionType = key.substring(0, 3);
        directCode = "0";
      }
      else
      {
        directCode = "0";
      }
    } else {
      // With no args, or one empty arg, topCode itself becomes the direct code. A topCode of "0"
      // still selects the structured constructor, with empty action fields.
      if (((args.length == 1) && (args[0] != null) && (args[0].length() == 0)) || (args.length == 0))
      {
        directCode = topCode;
      } else if (args.length > 0) {
        directCode = "0";
        leftArgs = new ArrayList();
        // {"a","b","c","d","e"} gives actionType a, subActionType b, reportEntity c and leftArgs
        // [d, e]. A single null argument also lands here and becomes a null actionType.
        for (int i = 0; i < args.length; i++) {
          if (i == 0)
            actionType = args[i];
          else if (i == 1)
            subActionType = args[i];
          else if (i == 2)
            reportEntity = args[i];
          else {
            leftArgs.add(args[i]);
          }
        }
      } else {
        directCode = "0";
      }
    }

    // Only the exact string "0" selects the structured constructor; any other directCode, null
    // included, goes to the single-string constructor. leftArgs is non-null only after the
    // multi-argument branch.
    QZoneClickReport.ReportInfo ri = "0".equals(directCode) ? new QZoneClickReport.ReportInfo(uin, topCode, sub1Code, sub2Code, actionType, subActionType, type, reportEntity, leftArgs) : new QZoneClickReport.ReportInfo(directCode);
    reportDispatch(ri, needAdd3);
  }

  public static void reportWithFields(String f1, String f2, String f3, String f4, boolean isNeedTransfer)
  {
    QZoneClickReport.ReportInfo info = new QZoneClickReport.ReportInfo();
    // Unlike reportInfoFields, this variant sets uin explicitly and also fills reserves2.
    info.uin = LoginData.getInstance().getUin();
    info.actionType = f1;
    info.subActionType = f2;
    info.reserves = f3;
    info.reserves2 = f4;
    reportDispatch(info, isNeedTransfer);
  }

  public static void reportMap(int operationObject, Map<String, String> params)
  {
    // A null or empty map sends nothing. reportDefault means dispatch with isNeedTransfer false,
    // whereas reportMapFlag lets the caller choose.
    if ((params == null) || (params.isEmpty())) {
      return;
    }
    String operObject = String.valueOf(operationObject);
    reportDefault(new QZoneClickReport.ReportInfo(LoginData.getInstance().getUin(), operObject, params));
  }

  public static void reportMapFlag(int operationObject, Map<String, String> param, boolean needToCache)
  {
    if ((param == null) || (param.isEmpty())) {
      return;
    }
    String operObject = String.valueOf(operationObject);
    reportDispatch(new QZoneClickReport.ReportInfo(LoginData.getInstance().getUin(), operObject, param), needToCache);
  }

    /**
     * Declares no methods; QZoneClickReportConfig implements it.
     */
    public interface ClickReportData
    {
    }

    public static class ReportRunnable
      implements Runnable
    {
      @Override
      public void run()
      {
      }
    }
}
