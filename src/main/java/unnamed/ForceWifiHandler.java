/*
 * Async step that reads the stored force-wifi-to-4G setting and passes it on through doNext as a
 * Boolean; call does not use the activity.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.syteria.debug.DebugToolActivity;

import cooperation.qzone.util.NetworkState;

public class ForceWifiHandler extends HdAsyncAction {
    final DebugToolActivity activity;

    public ForceWifiHandler(DebugToolActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override // com.tencent.component.hdasync.HdAsyncAction
    public HdAsyncResult call(Object arg) {
        return doNext(true, Boolean.valueOf(NetworkState.getConfigIsForceWifiTo4g()));
    }
}
