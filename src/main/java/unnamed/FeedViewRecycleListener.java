package unnamed;

import com.syteria.proxy.feedcomponent.widget.Recycleable;
import android.view.View;

/**
 * Passes list recycling on to Recycleable rows; other views are ignored.
 */
class FeedViewRecycleListener implements RowRecyclerListener {
    final UserHomeFeedAdapter adapter;

    FeedViewRecycleListener(UserHomeFeedAdapter adapter) {
        this.adapter = adapter;
    }

    public void onMovedToScrapHeap(View v) {
        if (v != null && (v instanceof Recycleable)) {
            ((Recycleable) v).onRecycled();
        }
    }
}
