/*
 * Listener for the mini-video checkbox. It refuses to check the box when the activity reports mini
 * video as unsupported. Otherwise it stores the new state, and on checking it warns by toast when
 * available memory is below the minimum for the configured preset. Afterwards it updates the
 * video's compress flag and sends a click report for the new state.
 */
package unnamed;

import android.app.ActivityManager;
import android.widget.CompoundButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.util.QZLog;
import com.syteria.util.QZoneVideoUtils;
import com.syteria.util.ToastUtil;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class MiniVideoCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final QZoneUploadPhotoActivity activity;

	public MiniVideoCheckedChangeListener(QZoneUploadPhotoActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// Unchecking is always allowed. Checking is reverted here, which can call back into this
		// listener with false before the dialog is shown.
		if ((QZoneUploadPhotoActivity.isMiniVideoUnsupported(this.activity)) && (isChecked)) {
			this.activity.miniVideoCheckBox.setChecked(false);
			QZoneUploadPhotoActivity.showMiniVideoUnavailableDialog(this.activity);
		} else {
			// Only this branch updates miniVideoChecked, so a rejected check does not set the
			// field to true.
			this.activity.miniVideoChecked = isChecked;
			if (isChecked) {
				try {
					// The preset defaults to "veryslow" when no config value is set, and it
					// determines the minimum RAM from getMinRam.
					String preset = QzoneConfig.getInstance().getConfig("MiniVideo", "VideoPreset", "veryslow");

					ActivityManager activityManager = (ActivityManager) this.activity.getSystemService("activity");
					ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

					activityManager.getMemoryInfo(memoryInfo);
					int minRam = QZoneVideoUtils.getMinRam(preset, true);
					// availMem is a long and minRam an int widened to long. For example, 200000000
					// available bytes against a minRam of 300000000 shows the toast, which says
					// available memory is low and may affect cropping.
					if (memoryInfo.availMem < minRam) {
						ToastUtil.showDefaultToast("当前可用内存过少，可能影响裁剪操作");
					}
					if (QZLog.isDebugEnabled()) {
						QZLog.i(QZoneUploadPhotoActivity.getPhotoLogTag(this.activity), 2,
								"availMem=" + memoryInfo.availMem + ", threshold=" + memoryInfo.threshold + ", lowMem="
										+ memoryInfo.lowMemory + ", minRam=" + minRam + ", preset=" + preset);
					}
				} catch (Exception e) {
					// Any failure while reading config or memory info is only logged, so the
					// checkbox change still goes through.
					QZLog.printException(e);
				}
			}
		}
		// Reads the checkbox rather than isChecked, so after a rejected check the compress flag
		// follows the reverted false state.
		QZoneVideoUtils.updateCompressFlag(this.activity.videoInfo, this.activity.miniVideoCheckBox.isChecked());
		// The report is based on the incoming isChecked, so a rejected check is still reported as
		// "2".
		if (isChecked)
			ClickReport.report("604", "4", "2");
		else
			ClickReport.report("604", "4", "1");
	}
}
