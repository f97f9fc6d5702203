/*
 * Tracks loading progress for a recommend feed fragment on behalf of its activity. showProgress
 * hands a runnable to the activity's UI thread and raises a flag, hideProgress only lowers that
 * flag, and isProgressShowing reads it.
 */
package unnamed;

import com.syteria.common.activities.base.BaseFragment;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity$RecommFeedProgressController$1;
import com.syteria.widget.QZonePullToRefreshListView;

public class RecommFeedProgressController implements FeedLoadCallback {
    final QZoneFriendFeedActivity activity;
    public BaseFragment fragment;
    private boolean loading;
    private QZonePullToRefreshListView listView;

    public static QZonePullToRefreshListView getListView(RecommFeedProgressController recommFeedProgressController) {
        return recommFeedProgressController.listView;
    }

    /**
     * Returns the list view it has just stored.
     */
    public static QZonePullToRefreshListView setListView(RecommFeedProgressController recommFeedProgressController, QZonePullToRefreshListView qZonePullToRefreshListView) {
        recommFeedProgressController.listView = qZonePullToRefreshListView;
        return qZonePullToRefreshListView;
    }

    public RecommFeedProgressController(QZoneFriendFeedActivity qZoneFriendFeedActivity, BaseFragment baseFragment) {
        this.activity = qZoneFriendFeedActivity;
        this.fragment = baseFragment;
    }

    @Override
    public void showProgress() {
        // A load may start on a worker thread: the list's progress is shown on the UI thread.
        this.activity.runOnUiThread(new QZoneFriendFeedActivity$RecommFeedProgressController$1(this));
        // Raised at once, before the posted runnable runs, so isProgressShowing reads true
        // straight after this call.
        this.loading = true;
    }

    @Override
    public void hideProgress() {
        // No UI call is made here; only the flag changes.
        this.loading = false;
    }

    @Override
    public boolean isProgressShowing() {
        return this.loading;
    }
}
