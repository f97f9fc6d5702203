/*
 * Makes the activity open the video source named "an_yuanshipin" for any dialog button, whatever
 * its index.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import mqq.app.MobileQQ;

public class VideoPickClickListener implements DialogInterface.OnClickListener {
    final QZoneUploadPhotoActivity activity;

    public VideoPickClickListener(QZoneUploadPhotoActivity qZoneUploadPhotoActivity) {
        this.activity = qZoneUploadPhotoActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        QZoneUploadPhotoActivity.openSource(this.activity, "an_yuanshipin");
    }
}
