/*
 * Forwards a click on a bottom bar cell to the adapter's item listener, passing the bound item's
 * id.
 */
package unnamed;

import android.view.View;

class BottomBarClickListener implements View.OnClickListener {
    final ListBottomBarAdapter adapter;
    final BottomBarItem item;

    BottomBarClickListener(ListBottomBarAdapter adapter, BottomBarItem bottomBarItem) {
        this.adapter = adapter;
        this.item = bottomBarItem;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still applies, and a null
        // listener makes the click do nothing.
        if (this.adapter.itemClickListener != null) {
            this.adapter.itemClickListener.onItemClick(v, this.item.itemId);
        }
    }
}
