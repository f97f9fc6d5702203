/*
 * Ends quality selection on the quality screen by calling the activity's finishQualitySelect for
 * any view it is attached to, with no logging or reporting of its own.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadQualityActivity;

import mqq.app.MobileQQ;

public class QualityClickListener implements View.OnClickListener {
    final QZoneUploadQualityActivity activity;

    public QualityClickListener(QZoneUploadQualityActivity qZoneUploadQualityActivity) {
        this.activity = qZoneUploadQualityActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        QZoneUploadQualityActivity.finishQualitySelect(this.activity);
    }
}
