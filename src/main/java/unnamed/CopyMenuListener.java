/*
 * Passes the text of the panel's input edit text in the view tag to the ActionListener as item
 * kind 4; without a listener the tap does nothing.
 */
package unnamed;

import android.view.View;

class CopyMenuListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    CopyMenuListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        ActionListener listener = this.panel.getListener();
        if (listener != null) {
            view.setTag(GuestInfoFooterPanel.getInputEditText(this.panel).getText().toString());
            listener.onItemClicked(view.getId(), 4, view);
        }
    }
}
