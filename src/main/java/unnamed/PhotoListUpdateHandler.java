/*
 * Async step that replaces the controller's photoList with the list from the previous step and
 * hands the same list to the adapter. It then refreshes the visible photos from the adapter's
 * first index and ends the chain.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import java.util.List;

class PhotoListUpdateHandler
  extends HdAsyncAction
{
  final ViewerModelController controller;

  PhotoListUpdateHandler(ViewerModelController paramViewerModelController, Looper paramLooper)
  {
    super(paramLooper);
    this.controller = paramViewerModelController;
  }
  
  @Override
  public HdAsyncResult call(Object paramObject)
  {
    // The list is cleared and refilled in place rather than reassigned, so anything holding this
    // same list object sees the new contents.
    this.controller.photoList.clear();
    this.controller.photoList.addAll((List)paramObject);
    ((AlbumItemHolder)this.controller.getAdapter()).setPhotos((List)paramObject);
    this.controller.refreshPhotoView(((AlbumItemHolder)this.controller.getAdapter()).getVisibleItems(false), ((AlbumItemHolder)this.controller.getAdapter()).getFirstIndex());
    return doNext(false);
  }
}
