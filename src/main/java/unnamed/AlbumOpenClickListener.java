/*
 * Applies the choice with true on any click, the counterpart of ReportingDialogClickListener,
 * which applies it with false.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;

public class AlbumOpenClickListener implements View.OnClickListener {
    final QZoneNewAlbumActivity activity;

    public AlbumOpenClickListener(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        QZoneNewAlbumActivity.applyChoice(this.activity, true);
    }
}
