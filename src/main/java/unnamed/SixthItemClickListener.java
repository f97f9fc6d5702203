/*
 * Attached to selectIcon. It always reports onSelectChanged with true and never with false, and
 * does nothing without a listener.
 */
package unnamed;

import android.view.View;

class SixthItemClickListener implements View.OnClickListener {
    final HeaderToolbarItem owner;

    SixthItemClickListener(HeaderToolbarItem headerToolbarItem) {
        this.owner = headerToolbarItem;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onSelectChanged(view, true);
        }
    }
}
