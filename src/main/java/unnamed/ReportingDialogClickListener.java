/*
 * Handles a button press in an action sheet: it logs the press with the activity's simple class
 * name, applies the choice with false and then dismisses the activity's custom dialog. The button
 * index is not read, so every button acts the same and the log always records which 0.
 */
package unnamed;

import com.tencent.widget.ActionSheet;
import android.view.View;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;

import cooperation.qzone.RDMEtraMsgCollector;

public class ReportingDialogClickListener implements ActionSheet.OnButtonClickListener {
    final QZoneNewAlbumActivity activity;

    public ReportingDialogClickListener(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // unnamed.ActionSheet.OnButtonClickListener
    public void OnClick(View view, int i) {
        RDMEtraMsgCollector instance = RDMEtraMsgCollector.getInstance();
        instance.addUserAction("[Actvity]" + this.activity.simpleClassname + "   QQCustomDialog  which:" + 0);
        QZoneNewAlbumActivity.applyChoice(this.activity, false);
        this.activity.customDialog.dismiss();
    }
}
