/*
 * PhoneStateListener that pauses online-time collection and floating video playback when the phone
 * rings, and resumes them when the call state returns to idle. It reads the background flag
 * through the PhoneStateRegisterTask that created it, so resuming happens only while the app is
 * not stopped in the background.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import cooperation.qzone.report.QzoneOnlineTimeCollectRptService;

import mqq.app.MobileQQ;

/**
 * 监听电话回调
 */
class CallStateListener extends PhoneStateListener {
	/**
	 * Back-reference used only to reach the owner's qzoneApp and its isBackground_Stop flag.
	 */
	final PhoneStateRegisterTask owner;

	CallStateListener(PhoneStateRegisterTask phoneStateRegisterTask) {
		super();
		owner = phoneStateRegisterTask;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);
		switch (state) {
		// Off-hook changes nothing, because the ringing state has already paused collection and
		// playback.
		case TelephonyManager.CALL_STATE_OFFHOOK:
			//通话状态
			return;
		case TelephonyManager.CALL_STATE_RINGING:
			if (QZLog.isColorLevel()) {
				QZLog.debug("QzoneOnlineTimeCollectRptService", 2, "CALL_STATE_RINGING");
			}
			QzoneOnlineTimeCollectRptService.getInstance().stopCollect();
			QzoneVideoWindowPlayManager.pausePlay();
			return;
		case TelephonyManager.CALL_STATE_IDLE:
			if (QZLog.isColorLevel()) {
				QZLog.debug("QzoneOnlineTimeCollectRptService", 2,
						"CALL_STATE_IDLE isBackground_Stop:"
								+ owner.qzoneApp.isBackground_Stop);
			}
			// When idle arrives while the app is stopped in the background, collection and
			// playback stay paused. They resume later through other paths, such as the screen-on
			// listener.
			if (!owner.qzoneApp.isBackground_Stop) {
				QzoneOnlineTimeCollectRptService.getInstance().startCollect(0);
				QzoneVideoWindowPlayManager.resumePlay();
			}
		// The idle case falls through to here and simply returns.
		default:
			return;
		}
	}
}
