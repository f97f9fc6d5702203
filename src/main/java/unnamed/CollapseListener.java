package unnamed;

import android.view.View;

class CollapseListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    CollapseListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        // Collapse first so refreshLayout lays out the collapsed state.
        this.panel.collapse();
        this.panel.refreshLayout();
    }
}
