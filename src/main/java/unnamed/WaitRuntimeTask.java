/*
 * First action of WebFragment's deferred load chain: it waits for the app runtime on the looper it
 * is given, a background handler thread in WebFragment, then returns doNext(true).
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

class WaitRuntimeTask extends HdAsyncAction {
    final WebFragment fragment;

    WaitRuntimeTask(WebFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public HdAsyncResult call(Object input) {
        this.fragment.waitAppRuntime();
        return doNext(true);
    }
}
