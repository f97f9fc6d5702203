/*
 * Passes any tap to the panel's ActionListener as item kind 1 with the tapped view and its id;
 * without a listener the tap does nothing.
 */
package unnamed;

import android.view.View;

class MenuListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    MenuListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        ActionListener listener = this.panel.getListener();
        if (listener != null) {
            listener.onItemClicked(view.getId(), 1, view);
        }
    }
}
