package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.SingleModelController;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;

import mqq.app.MobileQQ;

/**
 * Loads one album's photos.
 */
public class SingleModelLoadRunnable
  implements Runnable
{
  final SingleModelController controller;
  final boolean forceRefresh;

  public SingleModelLoadRunnable(SingleModelController paramSingleModelController, boolean paramBoolean)
  {
    this.controller = paramSingleModelController;
    this.forceRefresh = paramBoolean;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Does nothing for an album without an id. The album's cache is read before its photos are
    // asked for, so album holds the state from before this load.
    if (this.controller.albumId.longValue() != 0L)
    {
      this.controller.album = AlbumManager.getInstance().getAlbumData(this.controller.ownerUin.longValue(), String.valueOf(this.controller.albumId));
      this.controller.loadType = this.forceRefresh ? 1 : 2;
      this.controller.requestPhotoPage();
    }
  }
}
