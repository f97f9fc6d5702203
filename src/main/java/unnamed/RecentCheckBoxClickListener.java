/*
 * Keeps the recent list's selection in step with a checkbox tap at a fixed position, capped at 50
 * selected photos. The adapter's count changes first and is then checked against the cap. A tap
 * that pushes past the cap is undone on both the box and the count, and the photo's state keeps
 * its old value. The selection listener gets the final count either way.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter$PhotoWithSelectState;

import mqq.app.MobileQQ;

public class RecentCheckBoxClickListener implements OnClickListener {
    final QZonePersonalAlbumRecentAdapter adapter;
    final int position;

    public RecentCheckBoxClickListener(QZonePersonalAlbumRecentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (view instanceof CheckBox) {
            boolean checked = ((CheckBox) view).isChecked();
            if (checked) {
                QZonePersonalAlbumRecentAdapter.incrementSelectedCount(this.adapter);
            } else {
                QZonePersonalAlbumRecentAdapter.decrementSelectedCount(this.adapter);
            }
            // Example: with 50 selected, checking one more makes 51, which is over 50, so the box
            // is unchecked and the count drops back to 50 without marking the photo.
            if (QZonePersonalAlbumRecentAdapter.getSelectedCount(this.adapter) > 50) {
                ((CheckBox) view).setChecked(false);
                QZonePersonalAlbumRecentAdapter.decrementSelectedCount(this.adapter);
            } else {
                ((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) QZonePersonalAlbumRecentAdapter.getPhotoStates(this.adapter).get(this.position)).selected = checked;
            }
            // This runs after both branches, so a rejected tap still reports the restored count.
            if (QZonePersonalAlbumRecentAdapter.getSelectionChangeListener(this.adapter) != null) {
                QZonePersonalAlbumRecentAdapter.getSelectionChangeListener(this.adapter).onSelectionChanged(QZonePersonalAlbumRecentAdapter.getSelectedCount(this.adapter));
            }
        }
    }
}
