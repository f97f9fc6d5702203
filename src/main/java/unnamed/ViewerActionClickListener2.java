/*
 * Click listener that forwards any click on its view to the controller's action handler. The
 * clicked view itself is not inspected.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

public class ViewerActionClickListener2 implements View.OnClickListener {

    final ViewerModelController controller;

    public ViewerActionClickListener2(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        ViewerModelController.handleAction(controller);
    }
}
