/*
 * Runnable that writes a fixed position and duration into the controller's time labels as
 * formatted text, then refreshes the pause and play button.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;

import mqq.app.MobileQQ;

/**
 * 设置显示时间
 *
 */
public class TimeDisplayTask implements Runnable {
    final VideoControllerView controllerView;
    /**
     * Both values are milliseconds as passed to formatTime, captured when the task is built.
     */
    final int position;
    final int duration;

    //设置显示时间
    public TimeDisplayTask(VideoControllerView controllerView, int position, int duration) {
        this.controllerView = controllerView;
        this.position = position;
        this.duration = duration;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        // Without a player control nothing is updated, not even the button; each label is skipped
        // on its own when absent.
        if (controllerView.playerControl != null) {
            if (VideoControllerView.getCurrentTimeView(controllerView) != null) {
                String timeString = controllerView.playerControl.formatTime(this.position);
                VideoControllerView.getCurrentTimeView(controllerView).setText(timeString);
            }
            if (VideoControllerView.getEndTimeView(controllerView) != null) {
                VideoControllerView.getEndTimeView(controllerView).setText(controllerView.playerControl.formatTime(this.duration));
            }
            controllerView.updatePausePlay();
        }
    }
}
