/*
 * Runnable that, when run, asks the album service to reload the controller's album by building an
 * album request model from the controller's album data and sending it through the controller's
 * service handler.
 */
package unnamed;

import NS_MOBILE_PHOTO.Album;

import com.syteria.album.business.QZoneAlbumService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import mqq.app.MobileQQ;

public class AlbumRefreshRunnable
  implements Runnable
{
  final ViewerModelController controller;

  public AlbumRefreshRunnable(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Nothing is sent while the controller has no album data, so running this early does nothing.
    if (this.controller.albumData != null)
    {
      Album album = this.controller.albumData.createAlbumRequestModel(2, this.controller.albumData);
      QZoneAlbumService.getInstance().sendAlbumRequest(this.controller.getServiceHandler(), album, "", "", 32);
    }
  }
}
