/*
 * Passes each check change straight to UniKingCardHelper's debug-only king card flag, after a
 * toast warning that this invalidates the WNS config and is lost when the process restarts.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.widget.CompoundButton;

import com.syteria.debug.DebugToolActivity;
import com.syteria.proxy.feedcomponent.manager.UniKingCardHelper;

public class KingCardCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DebugToolActivity activity;

    public KingCardCheckListener(DebugToolActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The warning appears for both checking and unchecking.
        ToastUtil.show("设置此项会导致wns配置失效，进程重启后设置失效", 3);
        UniKingCardHelper.getInstance().setKingCardUsingMigSDKDebugOnly(isChecked);
    }
}
