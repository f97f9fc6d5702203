package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;

import cooperation.qzone.QZoneClickReport;

import mqq.app.MobileQQ;

/**
 * Runnable that sends one click report on the report thread, as ClickReport.report posts it.
 */
public class ClickReportTask implements Runnable {
   final QZoneClickReport.ReportInfo info;

   public ClickReportTask(QZoneClickReport.ReportInfo info) {
      this.info = info;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      ClickReport.reportDirect(this.info, false);
   }
}
