/*
 * Switches the controller to mode 1 on any click, whatever view was clicked.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

class ModeClickListener
implements View.OnClickListener
{
    final ViewerModelController controller;

    ModeClickListener(ViewerModelController paramViewerModelController)
    {
        this.controller = paramViewerModelController;
    }

    @Override
    public void onClick(View paramView)
    {
        this.controller.setMode(1);
    }
}
