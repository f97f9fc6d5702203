package unnamed;

import com.syteria.proxy.feedcomponent.widget.Recycleable;
import android.view.View;

class MoodFeedRecycleListener implements RowRecyclerListener {
    final MoodFeedListAdapter adapter;

    MoodFeedRecycleListener(MoodFeedListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only Recycleable instances are notified of recycling. Any other view is ignored.
     */
    public void onMovedToScrapHeap(View convertView) {
        if (convertView != null && (convertView instanceof Recycleable)) {
            ((Recycleable) convertView).onRecycled();
        }
    }
}
