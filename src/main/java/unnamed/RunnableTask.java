/*
 * Wraps a Runnable as an HdAsyncAction step bound to the given Looper: when called, it runs the
 * runnable, ignores its input and returns doNext(false).
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

public final class RunnableTask extends HdAsyncAction {
    final Runnable runnable;

    public RunnableTask(Looper looper, Runnable runnable2) {
        super(looper);
        this.runnable = runnable2;
    }

    @Override
    public HdAsyncResult call(Object obj) {
        this.runnable.run();
        return doNext(false);
    }
}
