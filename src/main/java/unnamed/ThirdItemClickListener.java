/*
 * Attached to secondItemIcon by HeaderToolbarItem. It forwards the click as onSecondItemClick and
 * ignores it when no listener exists.
 */
package unnamed;

import android.view.View;

class ThirdItemClickListener implements View.OnClickListener {
    final HeaderToolbarItem owner;

    ThirdItemClickListener(HeaderToolbarItem headerToolbarItem) {
        this.owner = headerToolbarItem;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onSecondItemClick(view);
        }
    }
}
