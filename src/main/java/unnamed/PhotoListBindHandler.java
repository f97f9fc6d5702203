/*
 * Async step that passes a built photo list to the controller together with loadFlag and the album
 * info. When the controller uses an album id, it calls onPhotosLoaded directly; otherwise it sends
 * the same three values through sendPhotosLoaded. Either way it returns doNext(false).
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

class PhotoListBindHandler
  extends HdAsyncAction
{
  final ViewerModelController controller;
  final boolean loadFlag;

  PhotoListBindHandler(ViewerModelController paramViewerModelController, Looper paramLooper, boolean paramBoolean)
  {
    super(paramLooper);
    this.controller = paramViewerModelController;
    this.loadFlag = paramBoolean;
  }
  
  @Override
  public HdAsyncResult call(Object paramObject)
  {
    if (this.controller.isUseAlbumId()) {
      this.controller.onPhotosLoaded(paramObject, Boolean.valueOf(this.loadFlag), this.controller.albumInfo);
    } else {
      this.controller.sendPhotosLoaded(new Object[] { paramObject, Boolean.valueOf(this.loadFlag), this.controller.albumInfo });
    }
    return doNext(false);
  }
}
