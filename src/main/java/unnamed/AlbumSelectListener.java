/*
 * Opens a picker screen from the detail activity when an album is chosen, passing that album's id
 * as the default and waiting for the picker's result.
 */
package unnamed;

import android.content.Intent;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

import cooperation.qzone.model.BusinessAlbumInfo;

public class AlbumSelectListener implements AlbumSelectCallback2 {
    final QzoneDetailActivity activity;

    public AlbumSelectListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlbumSelected(BusinessAlbumInfo defaultRandomAlbum) {
        Intent intent = IntentFactory.createIntent(this.activity, this.activity.getHostResources().getString(2131494777), 0);
        // A null album still opens the screen, just without a default album id.
        if (defaultRandomAlbum != null) {
            intent.putExtra("key_default_album_id", defaultRandomAlbum.mAlbumId);
        }
        // The picker's result comes back to the activity's own result handling, tagged with this
        // request code.
        this.activity.startActivityForResult(intent, 767679);
    }
}
