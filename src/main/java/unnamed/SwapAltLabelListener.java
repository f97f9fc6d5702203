/*
 * Swaps the right and center label indexes, sets both texts from getLabel and lays the panel out
 * again; the left label is untouched. For example, center 0 and right 2 become center 2 and right
 * 0.
 */
package unnamed;

import android.view.View;

class SwapAltLabelListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    SwapAltLabelListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        int oldRightIndex = this.panel.rightIndex;
        this.panel.rightIndex = this.panel.centerIndex;
        this.panel.centerIndex = oldRightIndex;
        this.panel.centerLabel.setText(this.panel.getLabel(this.panel.centerIndex));
        this.panel.rightLabel.setText(this.panel.getLabel(this.panel.rightIndex));
        this.panel.refreshLayout();
    }
}
