/*
 * Passes the clicked action-sheet position straight to the controller's selectItem, which decides
 * what each position means.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.tencent.widget.ActionSheet;
import android.view.View;

class ItemSelectListener implements ActionSheet.OnButtonClickListener {
    final ViewerModelController controller;

    ItemSelectListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void OnClick(View v, int postion) {
        this.controller.selectItem(postion);
    }
}
