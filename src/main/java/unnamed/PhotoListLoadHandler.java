/*
 * Async step that builds the adapter's display list from pendingList when it is set, otherwise
 * from photoDataList, and passes the result to the next step.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

class PhotoListLoadHandler
  extends HdAsyncAction
{
  final ViewerModelController controller;

  PhotoListLoadHandler(ViewerModelController paramViewerModelController, Looper paramLooper)
  {
    super(paramLooper);
    this.controller = paramViewerModelController;
  }
  
  @Override
  public HdAsyncResult call(Object paramObject)
  {
    if (this.controller.pendingList != null)
    {
      paramObject = ((AlbumItemHolder)this.controller.getAdapter()).buildPhotoList(this.controller.pendingList);
      // pendingList is consumed once; the next run falls back to photoDataList unless pendingList
      // is set again.
      this.controller.pendingList = null;
    }
    else
    {
      paramObject = ((AlbumItemHolder)this.controller.getAdapter()).buildPhotoList(this.controller.photoDataList);
    }
    return doNext(true, paramObject);
  }
}
