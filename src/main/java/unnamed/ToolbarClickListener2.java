/*
 * Expands or collapses the controller's toolbar depending on which view id was clicked. Two ids
 * expand it and send a report, one id collapses it, and others do nothing.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

class ToolbarClickListener2
  implements View.OnClickListener
{
  final ViewerModelController controller;

  ToolbarClickListener2(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Clicks are ignored when there is no toolbar view or input is disabled.
    if ((this.controller.toolbarView != null) && (!this.controller.inputDisabled))
    {
      int i = paramView.getId();
      if ((i != 2131431954) && (i != 2131432501))
      {
        if (i == 2131431952) {
          this.controller.toolbarView.setExpanded(false);
        }
      }
      else
      {
        this.controller.toolbarView.setExpanded(true);
        AlbumStatHelper.report(this.controller.albumType, this.controller.statSource);
      }
    }
  }
}
