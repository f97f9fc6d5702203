/*
 * Refreshes the controller whenever the view is clicked, whatever its id.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

class ViewerModelRefreshClickListener
implements View.OnClickListener
{
    final ViewerModelController controller;

    ViewerModelRefreshClickListener(ViewerModelController paramViewerModelController)
    {
        this.controller = paramViewerModelController;
    }

    @Override
    public void onClick(View paramView)
    {
        this.controller.refresh();
    }
}
