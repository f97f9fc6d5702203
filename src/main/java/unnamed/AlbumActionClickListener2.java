/*
 * Handles the album action click: when the activity's needDownloadImage flag is set it downloads
 * the selected images, otherwise it finishes the selection through the activity's static helper.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;

public class AlbumActionClickListener2 implements View.OnClickListener {
    final QZonePersonalAlbumSelectActivity activity;
    public AlbumActionClickListener2(QZonePersonalAlbumSelectActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) { if (activity.needDownloadImage) activity.downloadSelectedImages(); else QZonePersonalAlbumSelectActivity.finishSelection(activity); }
}
