/*
 * Cancel listener that finishes the adapt-video activity when its dialog is cancelled, for example
 * by the back key or an outside touch, with no other handling.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.QzoneAdaptVideoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneAdaptVideoCancelListener implements DialogInterface.OnCancelListener {
    final QzoneAdaptVideoActivity activity;

    public QzoneAdaptVideoCancelListener(QzoneAdaptVideoActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.activity.finish();
    }
}
