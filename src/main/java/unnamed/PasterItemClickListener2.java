/*
 * Handles taps on cells of the upload photo grid. Each tap is first logged, then stamps the shared
 * "paster_setting" config with the client QUA, device info and a build number. A tap on the add
 * cell that the adapter also reports as draggable opens the photo picker. Any other tap opens an
 * editor, video or photo, chosen by the activity's upload type.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.tencent.widget.AdapterView;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.PlatformInfor;
import cooperation.qzone.QUA;
import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class PasterItemClickListener2 implements AdapterView.OnItemClickListener {
    final QZoneUploadPhotoActivity activity;

    public PasterItemClickListener2(QZoneUploadPhotoActivity qZoneUploadPhotoActivity) {
        this.activity = qZoneUploadPhotoActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        RDMEtraMsgCollector.getInstance().addItemClick(this.activity.tag, adapterView, view, i, j);
        // These three writes happen on every tap, before the branch, even when the tap only opens
        // the picker.
        LocalMultiProcConfig.putString("paster_setting", "qua", QUA.getQua());
        LocalMultiProcConfig.putString("paster_setting", "device_info", PlatformInfor.getInstance().getDeviceInfo());
        LocalMultiProcConfig.putString("paster_setting", "build_num", "3240");
        // Only a cell that is both the add position and passes canDrag goes to openAddPhoto; if
        // either test fails, the tap is treated as a tap on an item.
        if (!this.activity.photoAdapter.isAddPosition(i) || !this.activity.photoAdapter.canDrag(view)) {
            LpReportInfo_pf00064.allReport(602, 10);
            // Upload types 3 to 8, 11 and 12 open the video editor with the video upload mode;
            // every other type, such as 0, 1, 2, 9 or 10, opens the photo editor with the picture
            // upload mode. getUploadType is called again for each comparison.
            if (QZoneUploadPhotoActivity.getUploadType(this.activity) == 6 || QZoneUploadPhotoActivity.getUploadType(this.activity) == 7 || QZoneUploadPhotoActivity.getUploadType(this.activity) == 8 || QZoneUploadPhotoActivity.getUploadType(this.activity) == 3 || QZoneUploadPhotoActivity.getUploadType(this.activity) == 5 || QZoneUploadPhotoActivity.getUploadType(this.activity) == 4 || QZoneUploadPhotoActivity.getUploadType(this.activity) == 11 || QZoneUploadPhotoActivity.getUploadType(this.activity) == 12) {
                QZoneUploadPhotoActivity.startVideoEdit(this.activity, this.activity.photoGridView, i, this.activity.getVideoUploadMode(), 1);
            } else {
                QZoneUploadPhotoActivity.startPhotoEdit(this.activity, this.activity.photoGridView, i, this.activity.getPicUploadMode(), 1);
            }
        } else {
            QZoneUploadPhotoActivity.openAddPhoto(this.activity);
        }
    }
}
