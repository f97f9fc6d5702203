package unnamed;

import com.syteria.widget.QZonePullToRefreshListView;

/**
 * Pull gestures of a feed list: pull down refreshes from the newest, pull up loads more.
 */
class FeedListRefreshListener implements QZonePullToRefreshListView.OnRefreshListener {
    final FeedListFragment fragment;

    FeedListRefreshListener(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullStart() {
        fragment.onPullStart();
    }

    @Override
    public void onRefresh() {
        fragment.tryRefresh();
    }

    @Override
    public void onLoadMore() {
        fragment.onLoadMoreTriggered();
    }

    @Override
    public void onRefreshCancel() {
    }
}
