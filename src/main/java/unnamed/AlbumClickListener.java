/*
 * Forwards any click on the view it is attached to into the activity's static onViewClicked
 * handler, passing the activity captured at construction.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;

public class AlbumClickListener implements View.OnClickListener {
    final QZoneNewAlbumActivity activity;

    public AlbumClickListener(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        QZoneNewAlbumActivity.onViewClicked(this.activity);
    }
}
