/*
 * Schedules or cancels a delayed task, on the shared Normal_HandlerThread, that forces wifi to be
 * treated as 4G. Checking sets the forced state, replaces any pending task, records the due time
 * and posts the task 180000 ms (three minutes) later. Unchecking removes the task and clears the
 * flag. Either way, a DebugToolsConfig event with value 1 is posted.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.widget.CompoundButton;

import com.syteria.common.event.EventCenter;
import com.syteria.debug.DebugToolActivity;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class ForceWifi4gTimerListener implements CompoundButton.OnCheckedChangeListener {
    final DebugToolActivity activity;

    public ForceWifi4gTimerListener(DebugToolActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            DebugToolActivity.setWifi4gForced(true);
            // Removing first keeps at most one pending run of the shared task when the switch is
            // checked repeatedly.
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").removeTask(DebugToolActivity.getForceWifi4gTask());
            // The recorded time equals the post deadline: a clock of 1000 ms records 181000.
            DebugToolActivity.recordTime(System.currentTimeMillis() + 180000);
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").postDelayed(DebugToolActivity.getForceWifi4gTask(), 180000L);
            ToastUtil.show("3分钟后 WIFI强制为4G网络", 3);
        } else {
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").removeTask(DebugToolActivity.getForceWifi4gTask());
            DebugToolActivity.setWifi4gForced(false);
            ToastUtil.show("已取消定时任务", 3);
        }
        EventCenter.getInstance().post("DebugToolsConfig", 1);
    }
}
