/*
 * Attached to thirdItemCount by HeaderToolbarItem. It forwards the click as onThirdItemClick, and
 * a null listener makes the click do nothing.
 */
package unnamed;

import android.view.View;

class FourthItemClickListener implements View.OnClickListener {
    final HeaderToolbarItem owner;

    FourthItemClickListener(HeaderToolbarItem headerToolbarItem) {
        this.owner = headerToolbarItem;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onThirdItemClick(view);
        }
    }
}
