/*
 * Click handler for one video cell that passes the cell's index and item to the adapter's item
 * listener.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.verticalvideolayer.QzoneVerticalVideoItemData;

class ContentClickListener implements View.OnClickListener{
    final int position;
    final QzoneVerticalVideoItemData itemData;
    final VideoStoryAggregateAdapter adapter;

    ContentClickListener(VideoStoryAggregateAdapter _scope, int _pos, QzoneVerticalVideoItemData _data) {
        adapter = _scope;
        position = _pos;
        itemData = _data;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, not at bind time, and when no listener is set the
        // click is dropped.
        if(adapter.vrecItemClickListener != null) {
            adapter.vrecItemClickListener.onItemClick(position, itemData);
        }
    }
}
