/*
 * Forwards a click on a bound row to the adapter's current item listener with the item's id, and
 * does nothing while no listener is set.
 */
package unnamed;

import android.view.View;

class BottomBarItemClickListener implements View.OnClickListener {
    final BottomBarAdapter adapter;
    final BottomBarItem item;

    BottomBarItemClickListener(BottomBarAdapter adapter, BottomBarItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, item.itemId);
        }
    }
}
