/*
 * Attached to thirdItemIcon by HeaderToolbarItem. It forwards the click as onThirdItemClick and
 * does nothing when no listener was supplied.
 */
package unnamed;

import android.view.View;

class FifthItemClickListener implements View.OnClickListener {
    final HeaderToolbarItem owner;

    FifthItemClickListener(HeaderToolbarItem headerToolbarItem) {
        this.owner = headerToolbarItem;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onThirdItemClick(view);
        }
    }
}
