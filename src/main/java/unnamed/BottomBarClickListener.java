package unnamed;

import android.view.View;

class BottomBarClickListener implements View.OnClickListener {
    final ListBottomBarAdapter adapter;
    final BottomBarItem item;

    BottomBarClickListener(ListBottomBarAdapter this$0, BottomBarItem bottomBarItem) {
        this.adapter = this$0;
        this.item = bottomBarItem;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time, so clicks with none set are ignored.
        if (this.adapter.itemClickListener != null) {
            this.adapter.itemClickListener.onItemClick(v, this.item.itemId);
        }
    }
}
