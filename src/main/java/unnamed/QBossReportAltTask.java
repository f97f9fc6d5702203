/*
 * Sends a type-2 report for the stored report id through the QBoss report manager singleton,
 * passing null as the second argument; run reads only the report id.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class QBossReportAltTask implements Runnable {
   final QZonePublishMoodActivity activity;
   final String reportId;

   public QBossReportAltTask(QZonePublishMoodActivity activity, String reportId) {
      this.activity = activity;
      this.reportId = reportId;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      QBossReportManager.getInstance().reportType2(this.reportId, null);
   }
}
