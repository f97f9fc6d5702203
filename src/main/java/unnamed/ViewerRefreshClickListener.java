/*
 * Click handler that passes any tap on its view straight to the controller's onHeaderClick,
 * without looking at the view itself.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

class ViewerRefreshClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  ViewerRefreshClickListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.controller.onHeaderClick();
  }
}
