package unnamed;

import android.view.View;

/**
 * A double tap on the title bar a feed list shares with its activity goes to the list's
 * onTitleClicked; single taps pass through.
 */
class FeedListTitleCallback implements DoubleClickCallback {
    final FeedListFragment fragment;

    FeedListTitleCallback(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDoubleClick(View view) {
        fragment.onTitleClicked(view);
    }

    @Override
    public boolean shouldBlockClick(View view) {
        return false;
    }
}
