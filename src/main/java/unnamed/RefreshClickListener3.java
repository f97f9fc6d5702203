package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

/**
 * Refreshes the controller on any click; the clicked view is not used.
 */
class RefreshClickListener3
implements View.OnClickListener
{
    final ViewerModelController controller;

    RefreshClickListener3(ViewerModelController paramViewerModelController)
    {
        this.controller = paramViewerModelController;
    }

    @Override
    public void onClick(View paramView)
    {
        this.controller.refresh();
    }
}
