/*
 * Auto-hide callback. When the alarm armed by scheduleAutoHide fires, it starts the panel's 100 ms
 * slide-out to the right.
 */
package unnamed;

import com.syteria.module.feedcomponent.util.AlarmTask;

class AlarmDismissListener implements AlarmTask.OnAlarmListener {
    final PolymorphicLikeWindow window;

    AlarmDismissListener(PolymorphicLikeWindow window1) {
        this.window = window1;
    }

    @Override
    public void onAlarm(AlarmTask task) {
        this.window.slideOutToRight();
    }
}
