/*
 * Handles the secondary mode button: mode 1 calls toggleMode(controller, false), and any other
 * mode calls setSelectMode(false). Unlike ModeToggleClickListener, it does not check
 * selectionEnabled first.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import android.view.View;

class SecondaryClickListener
  implements View.OnClickListener
{
  final MultipleModelController controller;

  SecondaryClickListener(MultipleModelController paramMultipleModelController)
  {
    this.controller = paramMultipleModelController;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.controller.mode == 1)
      MultipleModelController.toggleMode(this.controller, false);
    else
      this.controller.setSelectMode(false);
  }
}
