/*
 * Async step, run on the given Looper, that makes the incoming list the controller's new photo
 * rows, hands the same list to the adapter, and then continues the chain.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import java.util.List;

class DataUpdateHandler extends HdAsyncAction {
   final BasePhotoModelController controller;

   DataUpdateHandler(BasePhotoModelController controller, Looper looper) {
      super(looper);
      this.controller = controller;
   }

   @Override
   public HdAsyncResult call(Object data) {
      // Clearing first makes this a replacement rather than an append; data must be a List, or the
      // cast throws ClassCastException.
      this.controller.photoRows.clear();
      this.controller.photoRows.addAll((List) data);
      ((PhotoListAdapter) this.controller.getAdapter()).setData((List) data);
      return this.doNext(false);
   }
}
