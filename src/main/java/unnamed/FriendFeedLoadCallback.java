package unnamed;

import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

/**
 * Load progress of a friend-feed page inside the tab pager, shown on the title bar the page was
 * given.
 */
public class FriendFeedLoadCallback implements FeedLoadCallback {
    final QZoneFriendFeedActivity activity;
    final FeedListFragment fragment;

    public FriendFeedLoadCallback(QZoneFriendFeedActivity activity, FeedListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void showProgress() {
        TitleBar titleBar = fragment.getTitleBar();
        if (titleBar != null) {
            titleBar.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        TitleBar titleBar = fragment.getTitleBar();
        if (titleBar != null) {
            titleBar.hideProgress();
        }
    }

    @Override
    public boolean isProgressShowing() {
        TitleBar titleBar = fragment.getTitleBar();
        return titleBar != null && titleBar.isProgressShowing();
    }
}
