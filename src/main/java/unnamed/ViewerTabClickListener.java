/*
 * Click listener that always switches the controller to tab 1, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

/**
 * 切换tab
 */
public class ViewerTabClickListener implements View.OnClickListener {

    final ViewerModelController controller;

    public ViewerTabClickListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.switchTab(1);
    }
}
