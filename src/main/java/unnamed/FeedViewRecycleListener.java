package unnamed;

import android.view.View;

/**
 * Passes list recycling on to FeedItemView rows; other views are ignored.
 */
class FeedViewRecycleListener implements ActionCallback6 {
    final UserHomeFeedAdapter adapter;

    FeedViewRecycleListener(UserHomeFeedAdapter adapter) {
        this.adapter = adapter;
    }

    public void onMovedToScrapHeap(View v) {
        if (v != null && (v instanceof FeedItemView)) {
            ((FeedItemView) v).onRecycled();
        }
    }
}
