/*
 * Routes a tap on the photo grid. The add cell opens the photo picker, and any other cell opens a
 * preview of the selected images at that position. Before either, three paster_setting values are
 * written to the multi-process config.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.tencent.widget.AdapterView;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.PlatformInfor;
import cooperation.qzone.QUA;

import mqq.app.MobileQQ;

public class PasterItemClickListener implements AdapterView.OnItemClickListener {
   final QZonePublishMoodActivity activity;

   public PasterItemClickListener(QZonePublishMoodActivity activity) {
      this.activity = activity;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onItemClick(AdapterView parent, View view, int position, long id) {
      int defaultType = 1;
      // These writes happen on every tap, whether or not the add cell was hit.
      LocalMultiProcConfig.putString("paster_setting", "qua", QUA.getQua());
      LocalMultiProcConfig.putString("paster_setting", "device_info", PlatformInfor.getInstance().getDeviceInfo());
      LocalMultiProcConfig.putString("paster_setting", "build_num", "3240");
      // Both checks must hold, so a tap at the add position reported from a different view goes to
      // preview instead.
      if(this.activity.photoAdapter.isAddPosition(position) && this.activity.photoAdapter.isAddView(view)) {
         QZonePublishMoodActivity.openPhotoPicker(this.activity);
      } else {
         Intent intent = this.activity.getIntent();
         int operateType;
         if(intent != null) {
            // A missing extra falls back to 1, the same value used when there is no intent.
            operateType = intent.getIntExtra("key_photo_oprate_type", 1);
         } else {
            operateType = defaultType;
         }

         QZonePublishMoodActivity.previewPhoto(this.activity, this.activity.photoGridView, position, this.activity.getSelectedImages(), operateType);
      }

   }
}
