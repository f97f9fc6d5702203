/*
 * Handles the empty view's actions for the select activity. Only the secondary action does
 * anything: it reloads the albums with refreshAlbums(false) and then stops the refresh indicator.
 */
package unnamed;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;

import cooperation.qzone.util.QZLog;

public class EmptyViewRefreshListener implements ActionCallback {
    final QZonePersonalAlbumSelectActivity activity;
    public EmptyViewRefreshListener(QZonePersonalAlbumSelectActivity activity) { this.activity = activity; }
    @Override
    public void onPrimaryAction() { }
    @Override
    public void onSecondaryAction() {
        try {
            activity.refreshAlbums(false);
            QZonePersonalAlbumSelectActivity.getRefreshLayout(activity).setRefreshing(false);
        } catch (Exception e) {
            // Any exception from the reload or from the refresh layout is logged under the
            // activity's tag instead of escaping to the caller.
            QZLog.e("QZonePersonalAlbumSelectActivity", " mEmptyViewController refresh error !! ", e);
        }
    }
    @Override
    public void onTertiaryAction() { }
}
