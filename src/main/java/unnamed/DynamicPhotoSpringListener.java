/*
 * Drives the photo grid's spring animation by passing spring callbacks on to the adapter. a
 * applies the spring through the adapter; c either re-binds the grid when no animation is running
 * or picks a target view and redraws; b makes each photo container visible again and moves each
 * delete icon to its own right and top edges; d does nothing. The grid must be set whenever c runs
 * during an animation, since it is invalidated without a check.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.DynamicPhotoAdapter;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.component.animation.rebound.SpringListener;

import mqq.app.MobileQQ;

public class DynamicPhotoSpringListener implements SpringListener {
    final DynamicPhotoAdapter adapter;

    public DynamicPhotoSpringListener(DynamicPhotoAdapter adapter) {
        this.adapter = adapter;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void a(Spring spring) {
        DynamicPhotoAdapter.applySpring(this.adapter, spring);
    }

    @Override
    public void c(Spring spring) {
        // With no animation running, the grid is simply re-bound and no target view is chosen.
        if (!DynamicPhotoAdapter.isAnimating(this.adapter)) {
            this.adapter.notifyDataSetChanged();
            return;
        }
        if (DynamicPhotoAdapter.shouldUpdateTargetView(this.adapter)) {
            // The first item view is the default target; with two or more holders the second
            // holder's photo view replaces it. Example: with three holders the target is
            // get(1).photoView; with one it stays the first item view.
            DynamicPhotoAdapter.setTargetView(this.adapter, this.adapter.getFirstItemView());
            if (DynamicPhotoAdapter.getViewHolders(this.adapter).size() > 1) {
                DynamicPhotoAdapter.setTargetView(this.adapter, ((DynamicPhotoViewHolder) DynamicPhotoAdapter.getViewHolders(this.adapter).get(1)).photoView);
            }
        }
        // Invalidating makes the grid redraw at the spring's new value.
        DynamicPhotoAdapter.getGridView(this.adapter).invalidate();
    }

    @Override
    public void d(Spring spring) {
    }

    @Override
    public void b(Spring spring) {
        for (int i = 0; i < DynamicPhotoAdapter.getViewHolders(this.adapter).size(); i++) {
            DynamicPhotoViewHolder holder = (DynamicPhotoViewHolder) DynamicPhotoAdapter.getViewHolders(this.adapter).get(i);
            // Add-button holders are only logged and left untouched; the log text treats their
            // presence in this list as an error.
            if (holder.isAddButton) {
                DynamicPhotoAdapter.log("add button is in,this should not happen, something wrong!");
            } else {
                // The check skips a redundant visibility change.
                if (holder.photoContainer.getVisibility() != View.VISIBLE) {
                    holder.photoContainer.setVisibility(View.VISIBLE);
                }
                // The icon is passed its own current right and top coordinates.
                DynamicPhotoAdapter.moveDeleteIcon(this.adapter, holder.deleteIcon, holder.deleteIcon.getRight(), holder.deleteIcon.getTop());
            }
        }
    }
}
