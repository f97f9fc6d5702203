/*
 * On a click, logs the tap and switches the quality screen from its normal panel to the full
 * panel, also showing the hint view.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadQualityActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class QualityPanelClickListener implements View.OnClickListener {
    final QZoneUploadQualityActivity activity;

    public QualityPanelClickListener(QZoneUploadQualityActivity qZoneUploadQualityActivity) {
        this.activity = qZoneUploadQualityActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        RDMEtraMsgCollector.getInstance().addViewClick(this.activity.tag, view);
        // GONE rather than INVISIBLE, so the normal panel also stops taking layout space; nothing
        // here switches it back.
        QZoneUploadQualityActivity.getNormalPanel(this.activity).setVisibility(View.GONE);
        QZoneUploadQualityActivity.getFullPanel(this.activity).setVisibility(View.VISIBLE);
        QZoneUploadQualityActivity.getHintView(this.activity).setVisibility(View.VISIBLE);
    }
}
