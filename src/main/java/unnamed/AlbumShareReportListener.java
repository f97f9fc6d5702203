/*
 * On an action callback, reports with detail "2" for album kinds 8 and 11 that no date was set;
 * nothing is sent when a date was set or there is no album.
 */
package unnamed;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;

public class AlbumShareReportListener implements AlbumActionCallback {
    final QZoneNewAlbumActivity activity;

    public AlbumShareReportListener(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // unnamed.AlbumActionCallback
    public void onAction() {
        // AlbumDateSetListener sets this flag when it accepts a pick and sends "1" there, so a
        // kind reports either "1" from that listener or "2" from this one.
        if (QZoneNewAlbumActivity.isDateSet(this.activity) || QZoneNewAlbumActivity.getAlbum(this.activity) == null) {
            return;
        }
        // Kinds other than 8 and 11 send nothing.
        if (QZoneNewAlbumActivity.getAlbumKind(this.activity) == 8) {
            ToastManager.getInstance().report(402, 7, "2", true, new String[]{QZoneNewAlbumActivity.getAlbum(this.activity) != null ? QZoneNewAlbumActivity.getAlbum(this.activity).albumid : ""});
        } else if (QZoneNewAlbumActivity.getAlbumKind(this.activity) == 11) {
            ToastManager.getInstance().report(402, 10, "2", true, new String[]{QZoneNewAlbumActivity.getAlbum(this.activity) != null ? QZoneNewAlbumActivity.getAlbum(this.activity).albumid : ""});
        }
    }
}
