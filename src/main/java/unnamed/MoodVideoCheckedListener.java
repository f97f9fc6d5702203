/*
 * Keeps the activity's video-compression choice in step with its checkbox. Checking the box while
 * compression is unavailable unchecks it and shows a notice; otherwise the choice is stored and,
 * when turned on, available memory is compared with the minimum the configured preset needs, with
 * a toast warning when it is too low. In every case the box's final checked state is then written
 * into the video info.
 */
package unnamed;

import android.app.ActivityManager;
import android.widget.CompoundButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.util.QZLog;
import com.syteria.util.QZoneVideoUtils;
import com.syteria.util.ToastUtil;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class MoodVideoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final QZonePublishMoodActivity activity;

    public MoodVideoCheckedListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if ((!QZonePublishMoodActivity.isVideoCompressAvailable(this.activity)) && (isChecked)) {
            // If this listener is attached to the same box, unchecking it calls back in with
            // false, which takes the else branch and stores false.
            this.activity.videoCheckBox.setChecked(false);
            QZonePublishMoodActivity.showVideoCompressUnavailable(this.activity);
        } else {
            this.activity.videoCompressEnabled = isChecked;
            if (isChecked) {
                try {
                    // The preset falls back to "veryslow" when the config has no entry.
                    String preset = QzoneConfig.getInstance().getConfig("MiniVideo", "VideoPreset", "veryslow");
                    ActivityManager activityManager = (ActivityManager) this.activity.getSystemService("activity");
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    int minRam = QZoneVideoUtils.getMinRam(preset, true);
                    // availMem is in bytes and is compared directly with the int minimum; the
                    // toast says that available memory is low and may affect trimming, and it is
                    // only a warning, so the box stays checked.
                    if (memoryInfo.availMem < minRam) {
                        ToastUtil.show("当前可用内存过少，可能影响裁剪操作");
                    }
                    if (QZLog.isDebugEnabled()) {
                        QZLog.log(QZonePublishMoodActivity.getLogTag(), 2, "availMem=" + memoryInfo.availMem + ", threshold=" + memoryInfo.threshold + ", lowMem=" + memoryInfo.lowMemory + ", minRam=" + minRam + ", preset=" + preset);
                    }
                } catch (Exception e) {
                    QZLog.printException(e);
                }
            }
        }
        // Reads the box rather than isChecked, so after a refused check the flag written is false.
        QZoneVideoUtils.updateCompressFlag(this.activity.videoInfo, this.activity.videoCheckBox.isChecked());
    }
}
