/*
 * Any click on the attached view confirms the current album selection on the select page.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;

public class SelectActivityClickListener implements View.OnClickListener {
    final QZonePersonalAlbumSelectActivity activity;

    public SelectActivityClickListener(QZonePersonalAlbumSelectActivity selectActivity) {
        this.activity = selectActivity;
    }

    @Override
    public void onClick(View v) {
        QZonePersonalAlbumSelectActivity.confirmSelection(this.activity);
    }
}
