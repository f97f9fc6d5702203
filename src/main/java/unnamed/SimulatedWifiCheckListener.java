/*
 * Gates the mock king card setting on the force-wifi-to-4G switch. While that switch is off, any
 * change shows a toast asking to enable it and applies false. Otherwise, the new checked state is
 * applied.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.widget.CompoundButton;

import com.syteria.debug.DebugToolActivity;

public class SimulatedWifiCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DebugToolActivity activity;

    public SimulatedWifiCheckListener(DebugToolActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!DebugToolActivity.getForceWifi4gSwitch(this.activity).isChecked()) {
            ToastUtil.show("请选择模拟wifi为4g方可启用此项设置[模拟大王卡]", 3);
            // Only the applied setting is reset here; this checkbox itself keeps the state the
            // user gave it.
            DebugToolActivity.applyMockKingCard(false, false);
            return;
        }
        // The second argument is true on this path and false on the rejected path above.
        DebugToolActivity.applyMockKingCard(isChecked, true);
    }
}
