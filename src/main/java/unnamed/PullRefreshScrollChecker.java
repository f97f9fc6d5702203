/*
 * Decides whether a selection request opens a row of the activity's list. An explicit request for
 * position 0 is refused. Any other request opens the item at i only when the list is a
 * QzoneSwipPullRefreshListView, and returns what openItemAtPosition reports.
 */
package unnamed;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.album.ui.widget.QzoneSwipPullRefreshListView;

public class PullRefreshScrollChecker implements OnSelectionChangeListener {
    final QZonePersonalAlbumSelectActivity activity;
    public PullRefreshScrollChecker(QZonePersonalAlbumSelectActivity activity) { this.activity = activity; }

    @Override
    public boolean onSelectionRequested(int i, boolean isExplicit) {
        if (!isExplicit || i != 0) {
            return (QZonePersonalAlbumSelectActivity.getListView(activity) instanceof QzoneSwipPullRefreshListView)
                    ? ((QzoneSwipPullRefreshListView)QZonePersonalAlbumSelectActivity.getPullRefreshListView(activity)).openItemAtPosition(i) : false;
        }
        return false;
    }
}
