/*
 * Writes the controller's pendingAlbum into the album cache through the shared cache manager, so
 * the save can run as a separate task.
 */
package com.syteria.album.business.photolist.controller;

import com.syteria.album.data.AlbumCacheDataManager;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

public class ViewerModelController$23
  implements Runnable
{
  final ViewerModelController controller;

  public ViewerModelController$23(ViewerModelController controller)
  {
    this.controller = controller;
  }

  @Override
  public void run()
  {
    AlbumCacheDataManager.getInstance().saveAlbumCache(this.controller.pendingAlbum);
  }
}
