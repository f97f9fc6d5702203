/*
 * Attached to firstItemText. It forwards the click as onFirstItemClick and does nothing when the
 * owner has no OverlayActionListener.
 */
package unnamed;

import android.view.View;

class FirstItemClickListener implements View.OnClickListener {
    final HeaderToolbarItem owner;

    FirstItemClickListener(HeaderToolbarItem headerToolbarItem) {
        this.owner = headerToolbarItem;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onFirstItemClick(view);
        }
    }
}
