/*
 * Forwards a tap on a photo cell's button to the adapter's photo listener with the cell position,
 * read from the DynamicPhotoViewHolder stored as the clicked view's tag.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.DynamicPhotoAdapter;

import mqq.app.MobileQQ;

public class DynamicPhotoOnClickListener implements View.OnClickListener {
    final DynamicPhotoAdapter adapter;

    public DynamicPhotoOnClickListener(DynamicPhotoAdapter adapter) {
        this.adapter = adapter;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        DynamicPhotoViewHolder holder = (DynamicPhotoViewHolder) view.getTag();
        // A view with no holder tag, or an adapter with no photo listener, makes the tap a no-op.
        if ((holder != null) && (DynamicPhotoAdapter.getPhotoListener(this.adapter) != null)) {
            DynamicPhotoAdapter.getPhotoListener(this.adapter).onItemButtonClick(holder.position);
        }
    }
}
