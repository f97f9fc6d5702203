/*
 * Click handler that sends the click on one of two reporting paths, chosen by the controller, and
 * then calls the callback manager's share method, which is the same call the popup menu's first
 * branch makes.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumViewCallBackManager;

import mqq.app.MobileQQ;

public class ViewerBackClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  public ViewerBackClickListener(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    // One report is sent per click. The alternate path uses reportClick with string codes instead
    // of reportOperation.
    if (this.controller.usesAlternateReport())
      AlbumEnvCommonImpl.getInstance().reportClick("368", "14", "");
    else
      AlbumEnvCommonImpl.getInstance().reportOperation(326, 2, "2", false, null);
    AlbumViewCallBackManager.getInstance().share();
  }
}
