/*
 * Async step, run on the given looper, that applies a Boolean from its argument to the UI. It sets
 * the activity's force switch to that value, hides the second wifi-only view when the value is
 * true and shows it otherwise, then returns doNext(false).
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;
import android.view.View;

import com.syteria.debug.DebugToolActivity;

public class ForceWifiStateHandler extends HdAsyncAction {
    final DebugToolActivity activity;

    public ForceWifiStateHandler(DebugToolActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override // com.tencent.component.hdasync.HdAsyncAction
    public HdAsyncResult call(Object arg) {
        // arg must be a non-null Boolean; null fails at booleanValue.
        Boolean state = (Boolean) arg;
        DebugToolActivity.getForceWifi4gSwitch(this.activity).setChecked(state.booleanValue());
        // The view is hidden while forcing is on.
        if (state.booleanValue()) {
            DebugToolActivity.getWifiOnlyViewB(this.activity).setVisibility(View.GONE);
        } else {
            DebugToolActivity.getWifiOnlyViewB(this.activity).setVisibility(View.VISIBLE);
        }
        return doNext(false);
    }
}
