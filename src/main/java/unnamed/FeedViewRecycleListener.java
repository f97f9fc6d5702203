package unnamed;

import android.view.View;

/**
 * Passes list recycling on to FeedItemView rows; other views are ignored.
 */
class FeedViewRecycleListener implements ViewRecycleCallback {
    final UserHomeFeedAdapter adapter;

    FeedViewRecycleListener(UserHomeFeedAdapter adapter) {
        this.adapter = adapter;
    }

    public void onViewRecycled(View v) {
        if (v != null && (v instanceof FeedItemView)) {
            ((FeedItemView) v).onRecycled();
        }
    }
}
