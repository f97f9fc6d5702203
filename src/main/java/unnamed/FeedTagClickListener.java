/*
 * Handles a tap on an action row of the detail popup: dismisses the popup, reads the ActionItem
 * from the view's ActionItemHolder tag and passes its id on.
 */
package unnamed;

import android.view.View;

class FeedTagClickListener implements View.OnClickListener {
    final DetailCellAdapter presenter;

    FeedTagClickListener(DetailCellAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // With no popup, the tap is ignored.
        if (presenter.actionPopup != null) {
            presenter.actionPopup.dismiss();
            ActionItem item = ((ActionItemHolder) v.getTag()).item;
            // A holder with no item maps to action id 0.
            int actionId = item == null ? 0 : item.actionId;
            presenter.onActionSelected(actionId);
        }
    }
}
