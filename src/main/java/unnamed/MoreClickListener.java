/*
 * Handles the more button, and only in mode 0. There it reports the click with the page id, sets
 * the popup's visibility to GONE, sets 50dp rows and shows the popup anchored to the clicked view;
 * in other modes the click does nothing.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;
import com.syteria.util.ViewUtils;

class MoreClickListener implements View.OnClickListener {
    final ViewerModelController controller;

    MoreClickListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (this.controller.mode == 0) {
            StatReporter.getInstance().report(326, 2, "1", true, new String[]{this.controller.getPageId()});
            this.controller.popupWindow.setVisibility(View.GONE);
            this.controller.popupWindow.setItemHeight(ViewUtils.dpToPx(50.0f));
            this.controller.popupWindow.show(v);
        }
    }
}
