/*
 * When the recycler view recycles a row, calls recycle() on it if it is a MoodViewHolder; any
 * other holder type is ignored.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

class ViewRecycledListener implements RecyclerView.RecyclerListener {

    final MoodListFragment f;

    ViewRecycledListener(MoodListFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof MoodViewHolder && holder != null) {
            ((MoodViewHolder) holder).recycle();
        }
    }
}
