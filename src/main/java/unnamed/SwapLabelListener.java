/*
 * Swaps the left and center label indexes, sets both texts from getLabel and lays the panel out
 * again; the right label is untouched. For example, left 1 and center 0 become left 0 and center
 * 1.
 */
package unnamed;

import android.view.View;

class SwapLabelListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    SwapLabelListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        int oldLeftIndex = this.panel.leftIndex;
        this.panel.leftIndex = this.panel.centerIndex;
        this.panel.centerIndex = oldLeftIndex;
        this.panel.centerLabel.setText(this.panel.getLabel(this.panel.centerIndex));
        this.panel.leftLabel.setText(this.panel.getLabel(this.panel.leftIndex));
        this.panel.refreshLayout();
    }
}
