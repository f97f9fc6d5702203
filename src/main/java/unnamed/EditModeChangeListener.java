/*
 * Bridges the grid's edit-mode callback to the activity's photo adapter, switching the adapter
 * into edit mode when the grid enters it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.widget.dynamicgridview.DynamicGridView.OnEditModeChangeListener;

import mqq.app.MobileQQ;

public class EditModeChangeListener implements OnEditModeChangeListener {
   final QZonePublishMoodActivity activity;

   public EditModeChangeListener(QZonePublishMoodActivity activity) {
      this.activity = activity;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onEditModeChanged(boolean editing) {
      // Only entering edit mode is forwarded; leaving it does nothing here, and an adapter already
      // editing is not set again.
      if(editing && !this.activity.photoAdapter.isEditMode()) {
         this.activity.photoAdapter.setEditMode(true);
      }

   }
}
