/*
 * Runnable that registers a CallStateListener for call-state changes with the system
 * TelephonyManager. It passes itself to the listener so that call-state callbacks can read the
 * held app's background flag.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.syteria.app.QZoneAppInterface;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class PhoneStateRegisterTask implements Runnable {
	final QZoneAppInterface qzoneApp;
	public PhoneStateRegisterTask(QZoneAppInterface qZoneAppInterface) {
		qzoneApp = qZoneAppInterface;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		 // A new listener is created on each run, so running this task twice registers two
		 // listeners and every callback fires twice.
		 CallStateListener callStateListener = new CallStateListener(this);
		 try {
			 ((TelephonyManager) QZoneAppInterface.getContext().getSystemService("phone")).listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		 } catch (Exception e) {
			 // A registration failure is logged and the task ends, and call-state handling stays
			 // off.
			 QZLog.error("QZLog", "TelephonyManager exception:" + e);
		 }
	}
}
