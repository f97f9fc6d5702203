/*
 * Handles the main mode button: an active selection is finished first; otherwise mode 1 goes
 * through toggleMode(controller, true) and any other mode switches into select mode.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import android.view.View;

class ModeToggleClickListener
  implements View.OnClickListener
{
  final MultipleModelController controller;

  ModeToggleClickListener(MultipleModelController paramMultipleModelController)
  {
    this.controller = paramMultipleModelController;
  }

  @Override
  public void onClick(View paramView)
  {
    // selectionEnabled is checked before mode, so finishing a selection wins regardless of mode.
    if (this.controller.selectionEnabled)
      this.controller.finishSelection();
    else if (this.controller.mode == 1)
      MultipleModelController.toggleMode(this.controller, true);
    else
      this.controller.setSelectMode(true);
  }
}
