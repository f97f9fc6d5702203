/*
 * Handles the messages on the manager's background looper. Message 1 is the process check: it
 * reads the foreground package name and decides whether the window stays, follows rotation, pauses
 * or hides. Each branch that keeps the window re-sends message 1 after 500 ms, so the chain ends
 * when a branch does not re-send it or when pausePlay removes the pending check. Any other message
 * is unpacked as a result, and only result code 1000124 goes to handleRecommendResult.
 */
package unnamed;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.syteria.common.business.result.QZoneResult;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.util.ProcessUtils;

public final class WindowMessageHandler implements Handler.Callback
{

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {// 检查当前进程

			String packageName = ProcessUtils.getRunningProcessPackageName();
			PlayerLogUtil.log(Log.DEBUG, "QzoneVideoWindowPlayManager", "check process: packageName=" + packageName);

			// There is no return after this hide, so the branches below are still evaluated for
			// the same package name.
			if (ProcessUtils.isQzoneLive(packageName)) {
				// 空间直播→隐藏悬浮窗
				if (QzoneVideoWindowPlayManager.getOrientationListener() != null) {
					QzoneVideoWindowPlayManager.getOrientationListener().disable();
				}
				QzoneVideoWindowPlayManager.suppressAutoShow = false;
				QzoneVideoWindowPlayManager.hideRequested = false;
				QzoneVideoWindowPlayManager.hideWindow();
			}

			if (ProcessUtils.isQzone(packageName) || ProcessUtils.isPeak(packageName)
			) {// 在空间或peak进程→继续检查
				// Inside these processes the window stays in portrait placement: rotation tracking
				// is off, and a non-zero orientation is reset through setOrientation, which
				// schedules a re-snap.
				if (QzoneVideoWindowPlayManager.getOrientationListener() != null) {
					QzoneVideoWindowPlayManager.getOrientationListener().disable();
				}
				if (QzoneVideoWindowPlayManager.orientation != 0) {
					QzoneVideoWindowPlayManager.setOrientation(0);
				}
				QzoneVideoWindowPlayManager.suppressAutoShow = false;
				QzoneVideoWindowPlayManager.hideRequested = false;
				QzoneVideoWindowPlayManager.getHandler().sendEmptyMessageDelayed(1, 500L);
			} else if (ProcessUtils.isPicture(packageName)) {
				// 图片查看→跟随屏幕方向
				if (QzoneVideoWindowPlayManager.getOrientationListener() == null) {
					// The listener is created once, lazily, and kept in the manager for later
					// enable and disable calls.
					QzoneVideoWindowPlayManager.setOrientationListener(new WindowOrientationListener(BaseApplicationImpl.getContext()));
				}
				QzoneVideoWindowPlayManager.getOrientationListener().enable();
				QzoneVideoWindowPlayManager.suppressAutoShow = false;

				QzoneVideoWindowPlayManager.getHandler().sendEmptyMessageDelayed(1, 500L);
			} else if (ProcessUtils.isH5(packageName)) {
				// hideRequested only decides whether rotation tracking starts; polling continues
				// either way.
				if (QzoneVideoWindowPlayManager.hideRequested) {
					if (QzoneVideoWindowPlayManager.getOrientationListener() == null) {
						QzoneVideoWindowPlayManager.setOrientationListener(new WindowOrientationListener(BaseApplicationImpl.getContext()));
					}
					QzoneVideoWindowPlayManager.getOrientationListener().enable();
				}
				QzoneVideoWindowPlayManager.suppressAutoShow = false;
				QzoneVideoWindowPlayManager.getHandler().sendEmptyMessageDelayed(1, 500L);
			} else {

				if (QzoneVideoWindowPlayManager.getOrientationListener() != null) {
					QzoneVideoWindowPlayManager.getOrientationListener().disable();
				}

				// An empty name or the home screen pauses playback and stops polling until
				// resumePlay, since pausePlay removes pending checks.
				if (TextUtils.isEmpty(packageName) || ProcessUtils.isHome(packageName)) {
					QzoneVideoWindowPlayManager.pausePlay();// 到后台，暂停一下
				} else if (ProcessUtils.isQQ(packageName) && QzoneVideoWindowPlayManager.suppressAutoShow) {
					QzoneVideoWindowPlayManager.getHandler().sendEmptyMessageDelayed(1, 500L);
				} else {
					QzoneVideoWindowPlayManager.suppressAutoShow = false;
					QzoneVideoWindowPlayManager.hideRequested = false;
					QzoneVideoWindowPlayManager.hideWindow();
				}
			}
		} else {

			// Messages other than the check carry packed results from business requests.
			QZoneResult result = QZoneResult.unpack(msg);
			if (result != null) {
				switch (result.what) {
					case 1000124:
						QzoneVideoWindowPlayManager.handleRecommendResult(result);
						break;
				}
			}
		}
		// Returning true marks each message as handled, so the Handler's own handleMessage is not
		// called.
		return true;
	}
}
