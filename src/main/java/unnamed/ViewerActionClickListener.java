/*
 * Click handler for the action button. In page mode 0 it reports the click and shows the
 * controller's popup menu anchored to the clicked view; in any other page mode the click is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;

import mqq.app.MobileQQ;

public class ViewerActionClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  public ViewerActionClickListener(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    // In mode 0 the controller's popupMenu must already exist, because it is used without a null
    // check.
    if (this.controller.pageMode == 0)
    {
      AlbumEnvCommonImpl.getInstance().reportOperation(326, 2, "1", false, ViewerModelController.getReportData(this.controller));
      this.controller.popupMenu.showAtAnchor(view);
    }
  }
}
