/*
 * Click handler that reports the click and then opens the sharing page. The page's boolean
 * argument is chosen from the album's sharing state on the server.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;

import mqq.app.MobileQQ;

public class SharingToggleClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  public SharingToggleClickListener(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    AlbumEnvCommonImpl.getInstance().reportOperation(326, 2, "12", false, null);
    // The argument is false only when album data exists and is marked as shared on the server. A
    // missing album is treated like an unshared one and passes true.
    if ((this.controller.albumData != null) && (this.controller.albumData.isSharingAlbumOnServer()))
    {
      AlbumEnv.getInstance().openSharingPage(this.controller.activity, false);
      return;
    }
    AlbumEnv.getInstance().openSharingPage(this.controller.activity, true);
  }
}
