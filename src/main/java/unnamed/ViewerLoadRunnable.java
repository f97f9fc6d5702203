/*
 * Starts a photo load for ViewerModelController and makes sure a loading indicator is up. Loading
 * by uin fetches all of the owner's photos. Otherwise it loads the album's photos through the
 * controller's callback and caches the album, skipping both when the album id is empty. With no
 * photo service nothing is requested.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import mqq.app.MobileQQ;

public class ViewerLoadRunnable
  implements Runnable
{
  final ViewerModelController controller;
  final boolean forceRefresh;

  public ViewerLoadRunnable(ViewerModelController paramViewerModelController, boolean paramBoolean)
  {
    this.controller = paramViewerModelController;
    this.forceRefresh = paramBoolean;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (this.controller.photoService != null)
    {
      if (!this.controller.isLoadByUin())
      {
        if (!TextUtils.isEmpty(this.controller.albumId))
        {
          this.controller.photoService.loadAlbumPhotos(this.controller.albumId, this.forceRefresh, this.controller.loadCallback);
          // The album cache is read right after the load is requested and stored on the
          // controller.
          this.controller.cachedAlbum = this.controller.photoService.getAlbumCache(this.controller.ownerUin.longValue(), this.controller.albumId);
        }
      }
      else
      {
        this.controller.photoService.loadAllPhotos(this.controller.ownerUin.longValue(), this.forceRefresh);
      }
    }
    // Checked on every path, so loading is shown even when no request was made.
    if (!ViewerModelController.isLoadingShown())
      ViewerModelController.showLoading(this.controller);
  }
}
