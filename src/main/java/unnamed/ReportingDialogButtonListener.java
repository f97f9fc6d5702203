/*
 * Records a dialog button press in the RDMEtraMsgCollector user-action log and does nothing else.
 * The entry always names QZoneUploadPhotoActivity and button 1, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;

import cooperation.qzone.RDMEtraMsgCollector;

public class ReportingDialogButtonListener implements DialogButtonListener {
    final QZoneNewAlbumActivity activity;

    public ReportingDialogButtonListener(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // unnamed.DialogButtonListener
    public void onClick(View view) {
        RDMEtraMsgCollector.getInstance().addUserAction(("[Actvity] QZoneUploadPhotoActivity") + "   QQCustomDialog  whichButton:" + 1);
    }
}
