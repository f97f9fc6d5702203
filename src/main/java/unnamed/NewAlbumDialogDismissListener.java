/*
 * Only dismisses the dialog that was clicked; the stored activity is not touched, so the edit
 * stays open and nothing is confirmed or finished.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;

public class NewAlbumDialogDismissListener implements DialogInterface.OnClickListener {
    final QZoneNewAlbumActivity activity;

    public NewAlbumDialogDismissListener(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
