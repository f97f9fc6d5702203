/*
 * Drag listener for the photo grid. Each drag start sends a click report chosen by the drag type,
 * and each move asks the activity to move the photo between the two indices.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.widget.dynamicgridview.DynamicGridView.OnDragListener;

import mqq.app.MobileQQ;

public class PhotoDragListener implements OnDragListener {
   final QZonePublishMoodActivity activity;

   public PhotoDragListener(QZonePublishMoodActivity activity) {
      this.activity = activity;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onDragStarted(int position, int type) {
      // Only types 0 and 1 send a report; a drag of any other type starts silently.
      if(type == 0) {
         ClickReport.reportThreeStrings("46", "5", "1");
      } else if(type == 1) {
         ClickReport.reportThreeStrings("46", "5", "3");
      }

   }

   @Override
   public void onDragMoved(int from, int to) {
      this.activity.movePhoto(from, to);
   }
}
