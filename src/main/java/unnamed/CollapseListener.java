package unnamed;

import android.view.View;

class CollapseListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    CollapseListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        // The question row folds the question list in or out, and lays the rows out again.
        this.panel.toggleExpanded();
    }
}
