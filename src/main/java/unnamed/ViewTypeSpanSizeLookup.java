/*
 * Span sizes for the adapter's grid: headers and the footer take 3 spans, which is a full row when
 * the grid has three columns, and video cells take 1.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

class ViewTypeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final VideoStoryAggregateAdapter adapter;

    ViewTypeSpanSizeLookup(VideoStoryAggregateAdapter _scope) {
        adapter = _scope;
    }

    @Override
    public int getSpanSize(int position) {
        // Any other view type gets 0 spans.
        int spanSize = 0;

        switch (adapter.getItemViewType(position)) {
            case VideoStoryAggregateAdapter.TYPE_SECTION:
            case VideoStoryAggregateAdapter.TYPE_BOTTOM:
                spanSize = 3;
                break;
            case VideoStoryAggregateAdapter.TYPE_CONTENT:
                spanSize = 1;
                break;
        }
        return spanSize;
    }
}
