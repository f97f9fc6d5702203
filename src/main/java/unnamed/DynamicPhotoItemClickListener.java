/*
 * Routes a tap on a photo cell either to the adapter's photo listener, when the adapter intercepts
 * item clicks, or back to the grid as a normal item click, so the grid's item-click handling also
 * sees taps on child views.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.DynamicPhotoAdapter;

import mqq.app.MobileQQ;

public class DynamicPhotoItemClickListener implements View.OnClickListener {
    final DynamicPhotoAdapter adapter;

    public DynamicPhotoItemClickListener(DynamicPhotoAdapter adapter) {
        this.adapter = adapter;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // Without a grid there is nothing to forward the click to, so the tap is dropped.
        if (DynamicPhotoAdapter.getGridView(this.adapter) != null) {
            DynamicPhotoViewHolder holder = (DynamicPhotoViewHolder) view.getTag();
            // Only a visible photo counts. Hidden or untagged items are
            // ignored.
            if ((holder != null) && (holder.photoView.getVisibility() == View.VISIBLE)) {
                // Interception needs both the flag and a listener; with the flag set but no
                // listener, the click falls through to the grid.
                if ((DynamicPhotoAdapter.interceptsItemClick(this.adapter)) && (DynamicPhotoAdapter.getPhotoListener(this.adapter) != null)) {
                    DynamicPhotoAdapter.getPhotoListener(this.adapter).onInterceptedItemClick();
                    return;
                }
                // Position and id come from the holder stored in the view's tag, so that tag must
                // hold the cell's current position when it is bound.
                DynamicPhotoAdapter.getGridView(this.adapter).performItemClick(holder.itemView, holder.position, this.adapter.getItemId(holder.position));
            }
        }
    }
}
