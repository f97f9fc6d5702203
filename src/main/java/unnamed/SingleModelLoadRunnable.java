package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.SingleModelController;

import mqq.app.MobileQQ;

/**
 * Loads photos for the whole owner when loading by uin, otherwise for one album.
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
    // Does nothing without a photo service, or in album mode with an empty album id.
    if (this.controller.isLoadByUin())
    {
      if (this.controller.photoService != null)
        this.controller.photoService.loadAllPhotos(this.controller.ownerUin.longValue(), this.forceRefresh);
    }
    else if ((this.controller.photoService != null) && (!TextUtils.isEmpty(this.controller.albumId)))
    {
      // The cache is read before loadAlbumPhotos is called, so cachedAlbum holds the state from
      // before this load.
      this.controller.cachedAlbum = this.controller.photoService.getAlbumCache(this.controller.ownerUin.longValue(), this.controller.albumId);
      this.controller.photoService.loadAlbumPhotos(this.controller.albumId, this.forceRefresh, this.controller.loadCallback);
    }
  }
}
