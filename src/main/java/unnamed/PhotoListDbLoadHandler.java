/*
 * Async step that reads cached photos and album info from the album database, by album id or else
 * by album key, and passes the photos on to the next step. Without a database session it returns
 * doNext(false) and passes nothing on.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;
import android.text.TextUtils;

class PhotoListDbLoadHandler
  extends HdAsyncAction
{
  final ViewerModelController controller;

  PhotoListDbLoadHandler(ViewerModelController paramViewerModelController, Looper paramLooper)
  {
    super(paramLooper);
    this.controller = paramViewerModelController;
  }
  
  @Override
  public HdAsyncResult call(Object paramObject)
  {
    if (this.controller.dbSession != null)
    {
      // The incoming argument is discarded. When neither an album id nor a non-empty key is
      // available, null is passed on.
      paramObject = null;
      if (this.controller.isUseAlbumId())
      {
        paramObject = this.controller.albumDb.queryPhotos(this.controller.albumId, 2);
        this.controller.albumInfo = this.controller.albumDb.queryAlbum(this.controller.albumId.longValue(), String.valueOf(this.controller.albumId));
      }
      else if (!TextUtils.isEmpty(this.controller.albumKey))
      {
        paramObject = this.controller.albumDb.queryPhotosByKey(this.controller.albumKey);
        this.controller.albumInfo = this.controller.albumDb.queryAlbum(this.controller.albumId.longValue(), this.controller.albumKey);
        // Only the key path may call loadAlbumInfo, and only while sNoRefresh is false.
        if (!ViewerModelController.sNoRefresh) {
          this.controller.loadAlbumInfo();
        }
      }
      return doNext(true, paramObject);
    }
    return doNext(false);
  }
}
