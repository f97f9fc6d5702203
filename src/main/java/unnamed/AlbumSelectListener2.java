/*
 * Handles an album selection by launching, through the viewer, an activity for result whose intent
 * comes from IntentFactory, adding the chosen album's id as the default when an album was given.
 */
package unnamed;

import android.content.Intent;

import com.syteria.preview.QzonePictureViewer;

import cooperation.qzone.model.BusinessAlbumInfo;

/**
 * Opens the album chooser, preselecting the given album if any.
 */
public class AlbumSelectListener2 implements QZoneAlbumSelectCallback {

    final QzonePictureViewer viewer;

    public AlbumSelectListener2(QzonePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onAlbumSelected(BusinessAlbumInfo albumInfo) {
        String limitStr = viewer.getHostResources().getString(2131494777);
        Intent intent = IntentFactory.create(viewer, limitStr, 0);
        // A null albumInfo is allowed; the intent then goes out without a default album id.
        if (albumInfo != null) {
            intent.putExtra("key_default_album_id", albumInfo.mAlbumId);
        }
        viewer.startActivityForResult(intent, 767679);
    }
}
