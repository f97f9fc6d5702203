/*
 * Async step on the given looper whose only work is reading the current credit level.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.syteria.util.CreditLevelMonitor;

class PreloadHandler extends HdAsyncAction {
  final FriendFeedFragment fragment;

  PreloadHandler(FriendFeedFragment paramFragment, Looper paramLooper) {
    super(paramLooper);
    fragment = paramFragment;
  }

  @Override
  public HdAsyncResult call(Object paramObject) {
    // Passes CreditLevelMonitor.getCreditLevel() on to the next task in the chain.
    return doNext(CreditLevelMonitor.getCreditLevel());
  }
}
