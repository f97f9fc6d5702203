/*
 * Async step, run on the given Looper, that groups the photo list captured at construction through
 * the adapter's groupPhotos and passes the grouped result on with doNext(true, ...).
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import java.util.List;

class SameDayPhotoHandler extends HdAsyncAction {
   final BasePhotoModelController controller;
   final List photoList;

   SameDayPhotoHandler(BasePhotoModelController controller, Looper looper, List photoList) {
      super(looper);
      this.controller = controller;
      this.photoList = photoList;
   }

   @Override
   public HdAsyncResult call(Object data) {
      // The controller's adapter must be a PhotoListAdapter, or the cast throws
      // ClassCastException.
      return this.doNext(true, ((PhotoListAdapter) this.controller.getAdapter()).groupPhotos(this.photoList));
   }
}
