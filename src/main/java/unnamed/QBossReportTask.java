/*
 * Sends a type-1 report for the stored report id through the QBoss report manager singleton,
 * passing null as the second argument; run reads only the report id, not the activity.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class QBossReportTask implements Runnable {
   final QZonePublishMoodActivity activity;
   final String reportId;

   public QBossReportTask(QZonePublishMoodActivity activity, String reportId) {
      this.activity = activity;
      this.reportId = reportId;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      QBossReportManager.getInstance().reportType1(this.reportId, null);
   }
}
