/*
 * Click handler that forwards any tap on its view to the shared viewer controller, which then
 * opens the add menu.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

class AlbumActionClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  AlbumActionClickListener(ViewerModelController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.controller.showAddMenu();
  }
}
