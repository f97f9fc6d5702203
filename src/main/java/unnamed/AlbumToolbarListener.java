/*
 * Handles the search-result page's toolbar. Showing it sets the controller to state 6, refreshes
 * the view and reports. Dismissing it calls showPopup with false and reports. A selection change
 * shows the overlay on the controller's target.
 */
package unnamed;

import android.view.View;

class AlbumToolbarListener extends NoOpActionListener {
    final SearchResultController controller;

    AlbumToolbarListener(SearchResultController controller) {
        this.controller = controller;
    }

    @Override
    public void onShow(View v) {
        this.controller.setState(6);
        this.controller.updateView();
        StatReporter.getInstance().report(95, 2, "1", true, new String[]{""});
    }

    @Override
    public void onDismiss(View v) {
        this.controller.showPopup(v, false);
        StatReporter.getInstance().report(95, 3, "1", true, new String[]{""});
    }

    @Override
    public void onSelectChanged(View v, boolean selected) {
        this.controller.overlay.show(this.controller.getOverlayTarget());
    }
}
