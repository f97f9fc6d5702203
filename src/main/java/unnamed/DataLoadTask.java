/*
 * Final step of a load: it hands the incoming value, the refresh flag and the controller's
 * cachedData to handleResult, then ends the chain with doNext(false).
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

class DataLoadTask extends HdAsyncAction
{
  final MultipleModelController controller;
  final boolean refresh;

  DataLoadTask(MultipleModelController controller, Looper paramLooper, boolean refresh)
  {
    super(paramLooper);
    this.controller = controller;
    this.refresh = refresh;
  }

  @Override
  public HdAsyncResult call(Object paramObject)
  {
    // The array is positional: index 0 holds the value passed to call, 1 the refresh flag, and 2
    // whatever the cache step last stored in cachedData.
    this.controller.handleResult(new Object[] { paramObject, Boolean.valueOf(this.refresh), this.controller.cachedData });
    return doNext(false);
  }
}
