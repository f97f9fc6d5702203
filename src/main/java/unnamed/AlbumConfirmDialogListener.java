/*
 * Routes a dialog button press to the activity's static onConfirm handler, whichever button was
 * pressed, so any button this is attached to confirms.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;

public class AlbumConfirmDialogListener implements DialogInterface.OnClickListener {
    final QZoneNewAlbumActivity activity;

    public AlbumConfirmDialogListener(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        QZoneNewAlbumActivity.onConfirm(this.activity);
    }
}
