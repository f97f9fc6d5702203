/*
 * Shows the share action sheet, building it on the first click and reusing it on later clicks.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.tencent.widget.ActionSheetHelper;
import android.view.View;

class ShareMenuClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  ShareMenuClickListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (this.controller.shareMenu == null) {
      // The menu is built for the current album type, or type 1 when album info is not loaded.
      // Because it is cached, later type changes do not rebuild it.
      this.controller.shareMenu = ShareMenuFactory.createShareMenu(this.controller.context, this.controller.menuClickCallback, this.controller.albumInfo != null ? this.controller.albumInfo.albumtype : 1);
    }
    ActionSheetHelper.show(this.controller.context, this.controller.shareMenu);
    if ((this.controller.albumInfo != null) && (this.controller.albumInfo.albumtype == 12)) {
      StatReporter.getInstance().report(326, 14, "2", true, null);
    }
  }
}
