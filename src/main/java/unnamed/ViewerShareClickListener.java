/*
 * Click handler for sharing the album. It sends the click on one of two reporting paths, chosen by
 * the controller, and then asks AlbumEnv to share the album identified by the controller's owner
 * id and album id, using the controller's context.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;

import mqq.app.MobileQQ;

public class ViewerShareClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  public ViewerShareClickListener(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    // Exactly one report is sent per click, and it is sent before the share call.
    if (this.controller.usesAlternateReport())
      AlbumEnvCommonImpl.getInstance().reportClick("368", "13", "");
    else
      AlbumEnvCommonImpl.getInstance().reportOperation(326, 2, "10", false, null);
    AlbumEnv.getInstance().shareAlbum(this.controller.context, this.controller.ownerId, this.controller.albumId);
  }
}
