/*
 * Handles a tap on a network picture whose view tag carries an image summary. It builds pic info
 * from the summary's id and URL and stores it in the activity's map keyed by URL. It then adds the
 * URL as an image, refreshes the views, clears the net-picture selection flag and sends a click
 * report.
 */
package unnamed;

import NS_MOBILE_OPERATION.ImageSummary;
import NS_MOBILE_OPERATION.PicInfo;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class PublishMoodNetPicClickListener implements View.OnClickListener {
   final QZonePublishMoodActivity activity;

   public PublishMoodNetPicClickListener(QZonePublishMoodActivity activity) {
      this.activity = activity;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onClick(View view) {
      ImageSummary summary = (ImageSummary)view.getTag();
      if(summary != null) {
         PicInfo info = new PicInfo();
         info.imageId = summary.imageId;
         info.pic_url = summary.url;
         info.sourceType = 1;
         // Because the map is keyed by URL, tapping the same picture twice replaces the earlier
         // entry instead of adding a second one.
         QZonePublishMoodActivity.getNetPicInfoMap(this.activity).put(info.pic_url, info);
         this.activity.addImage(summary.url);
         this.activity.updateImageViews();
         QZonePublishMoodActivity.setNetPicSelected(this.activity, false);
         String[] args = new String[3];
         args[0] = "";
         args[1] = QZonePublishMoodActivity.getReportSource(this.activity);
         args[2] = summary.imageId;
         ClickReport.reportIntsWithArgs(347, 2, String.valueOf(1), true, args);
         if(this.activity.photoAdapter != null) {
            this.activity.photoAdapter.notifyDataSetChanged();
         }
      }

   }
}
