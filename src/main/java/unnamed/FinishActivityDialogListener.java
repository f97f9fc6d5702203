/*
 * Finishes the whole activity when its dialog button is pressed, whichever button it is; the
 * dialog is not dismissed first.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;

public class FinishActivityDialogListener implements DialogInterface.OnClickListener {
    final QZoneNewAlbumActivity activity;

    public FinishActivityDialogListener(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
