package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;

import cooperation.qzone.QZoneClickReport;

import mqq.app.MobileQQ;

/**
 * Runnable that sends a click report handed off the main thread by ClickReport.reportDispatch,
 * keeping its transfer flag.
 */
public class ClickReportDispatchTask implements Runnable {
   final QZoneClickReport.ReportInfo info;
   final boolean isNeedTransfer;

   public ClickReportDispatchTask(QZoneClickReport.ReportInfo info, boolean isNeedTransfer) {
      this.info = info;
      this.isNeedTransfer = isNeedTransfer;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      ClickReport.reportDirect(this.info, this.isNeedTransfer);
   }
}
