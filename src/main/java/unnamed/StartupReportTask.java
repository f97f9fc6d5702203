/*
 * Logs and reports startup timings held by a StartupReport. The static enabled flag lets the
 * launch-to-start gap be computed on just one run after the flag is set. The performance report is
 * throttled by a timestamp stored in LocalConfig, so at most one report goes out per configured
 * interval. The gap is sent with that report and then cleared.
 */
package unnamed;

import com.syteria.app.StartupReport;
import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.PerformanceUtil;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.statistics.StatisticCollector;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class StartupReportTask implements Runnable {
    final StartupReport report;

    public StartupReportTask(StartupReport startupReport) {
        this.report = startupReport;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (StartupReport.enabled) {
            // The flag is cleared first, so later runs keep the stored loadTime instead of
            // recomputing it.
            StartupReport.enabled = false;
            // loadTime is start time minus application launch time. It is negative when the start
            // time comes before the launch time.
            StartupReport.setLoadTime(this.report, StartupReport.getStartTime(this.report) - BaseApplicationImpl.sLaunchTime);
            QLog.i("StartupReport", 1, "点击好友动态入口和空间进程启动的时间间隔:" + StartupReport.getLoadTime(this.report));
        }
        QLog.i("StartupReport", 1, "从点击动态入口到看见白板耗时(costSeeWhiteBoard):" + StartupReport.getFirstCost(this.report) + ",从点击动态入口到feeds显示耗时(costSeeFeeds):" + StartupReport.getTotalCost(this.report));
        long lastReportTime = LocalConfig.getLong("qzone_startup_report_time", 0L);
        // The interval is in seconds and defaults to 14400. With no stored time the default of 0
        // is used, so the first run reports.
        int config = QzoneConfig.getInstance().getConfig("QZoneSetting", "qzoneStartupReportCodeTime", 14400);
        long currentTime = System.currentTimeMillis();
        // Example: with 14400 the limit is 14,400,000 ms, so a run one hour after the last report
        // skips everything below.
        if (currentTime - lastReportTime > ((long) (config * 1000))) {
            // The timestamp is saved before the reports are sent, so the next interval starts from
            // this run even if a report call throws.
            LocalConfig.putLong("qzone_startup_report_time", currentTime);
            HashMap<String, String> param = new HashMap<>();
            param.put("costSeeWhiteBoard", String.valueOf(StartupReport.getFirstCost(this.report)));
            param.put("costSeeFeeds", String.valueOf(StartupReport.getTotalCost(this.report)));
            param.put("totalMemory", String.valueOf(PerformanceUtil.getTotalRamMb()));
            StatisticCollector.getInstance(BaseApplication.getContext()).reportPerformance(LoginData.getInstance().getAccount(), "qzoneStartUpCost", true, StartupReport.getTotalCost(this.report), 0, param, "");
            // A zero loadTime is not reported. Positive and negative gaps go to different event
            // names, and a negative gap is sent as its absolute value. It is then reset to 0, so
            // each gap is reported once.
            if (StartupReport.getLoadTime(this.report) != 0) {
                if (StartupReport.getLoadTime(this.report) > 0) {
                    StatisticCollector.getInstance(BaseApplication.getContext()).reportPerformance(LoginData.getInstance().getAccount(), "AppStartToClcikEntry", true, StartupReport.getLoadTime(this.report), 0, null, "");
                } else {
                    StatisticCollector.getInstance(BaseApplication.getContext()).reportPerformance(LoginData.getInstance().getAccount(), "clickEntryToAppStart", true, -StartupReport.getLoadTime(this.report), 0, null, "");
                }
                StartupReport.setLoadTime(this.report, 0L);
            }
        }
    }
}
