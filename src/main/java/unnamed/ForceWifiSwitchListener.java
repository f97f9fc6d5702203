/*
 * Reacts to the force-wifi-to-4G switch. Turning it off also unchecks the mock king card switch.
 * In both directions, the new state is then posted to the shared Normal_HandlerThread in a task.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.debug.DebugToolActivity;
import com.syteria.debug.DebugToolActivity$5$1;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class ForceWifiSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final DebugToolActivity activity;

    public ForceWifiSwitchListener(DebugToolActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            // setChecked notifies that switch's own listener if its state actually changes, and
            // this happens before the task is posted.
            DebugToolActivity.getMockKingCardSwitch(this.activity).setChecked(false);
        }
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new DebugToolActivity$5$1(this, isChecked));
    }
}
