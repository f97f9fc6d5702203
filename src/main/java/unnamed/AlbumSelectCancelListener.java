/*
 * Dialog button listener for the album selection page whose click does nothing, so the selection
 * and the page stay as they were.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;

public class AlbumSelectCancelListener implements DialogInterface.OnClickListener {
    final QZonePersonalAlbumSelectActivity activity;

    public AlbumSelectCancelListener(QZonePersonalAlbumSelectActivity selectActivity) {
        this.activity = selectActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
