package unnamed;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity$1$2$1;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity$1;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity$2;
import com.syteria.album.data.model.AlbumCacheData;

/**
 * Receives the album the edit page asked AlbumManager for: the data is stored on the page first,
 * then the page's views are refreshed and the loading mark goes.
 */
public class AlbumLoadCallback {
    public final QZoneNewAlbumActivity$1 loadTask;

    public AlbumLoadCallback(QZoneNewAlbumActivity$1 loadTask) {
        this.loadTask = loadTask;
    }

    public void onLoadAlbum(AlbumCacheData data) {
        this.loadTask.activity.runOnUiThread(new QZoneNewAlbumActivity$2(this.loadTask.activity, data));
        new QZoneNewAlbumActivity$1$2$1(this).run();
        this.loadTask.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QZoneNewAlbumActivity.dismissLoading(loadTask.activity);
            }
        });
    }
}
