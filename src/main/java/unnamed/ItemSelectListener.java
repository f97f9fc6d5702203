package unnamed;

import android.view.View;

/**
 * Forwards the clicked position to the controller's selectItem.
 */
class ItemSelectListener implements ItemClickCallback2 {
    final ViewerModelController controller;

    ItemSelectListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void OnClick(View v, int postion) {
        this.controller.selectItem(postion);
    }
}
