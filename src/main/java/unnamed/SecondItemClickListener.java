/*
 * Attached to secondItemCount. It forwards the click as onSecondItemClick and does nothing while
 * the owner has no listener.
 */
package unnamed;

import android.view.View;

class SecondItemClickListener implements View.OnClickListener {
    final HeaderToolbarItem owner;

    SecondItemClickListener(HeaderToolbarItem headerToolbarItem) {
        this.owner = headerToolbarItem;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onSecondItemClick(view);
        }
    }
}
