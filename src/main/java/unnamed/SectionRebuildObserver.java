/*
 * Keeps the adapter's month sections in step with its data by rebuilding them on each full
 * data-set change notice.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

class SectionRebuildObserver extends RecyclerView.AdapterDataObserver {
    final VideoStoryAggregateAdapter adapter;

    SectionRebuildObserver(VideoStoryAggregateAdapter _scope) {
        adapter = _scope;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        adapter.rebuildSections();
    }
}
