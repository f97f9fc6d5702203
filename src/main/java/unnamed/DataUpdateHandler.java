package unnamed;

import android.os.Looper;

import java.util.List;

class DataUpdateHandler extends HdTask {
   final BasePhotoModelController controller;

   DataUpdateHandler(BasePhotoModelController controller, Looper looper) {
      super(looper);
      this.controller = controller;
   }

   @Override
   public HandlerResult call(Object data) {
      // Replaces the controller's rows with the task input, then gives the same list to the
      // adapter.
      this.controller.photoRows.clear();
      this.controller.photoRows.addAll((List) data);
      ((PhotoListAdapter) this.controller.getAdapter()).setData((List) data);
      return this.doNext(false);
   }
}
