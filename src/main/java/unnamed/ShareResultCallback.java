/*
 * Receives the QZone share outcome and finishes the host's share, unless the host has already
 * finished. It then reports a SHARE_TO_QZONE statistic using share_uin and req_share_id from the
 * share intent's bundle.
 */
package unnamed;

import com.syteria.share.ThirdPartShareLogic;

import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.open.business.viareport.OpenSdkStatic;
import cooperation.qzone.QZoneShareManager;
import cooperation.qzone.util.QZLog;

class ShareResultCallback implements QZoneShareManager.ShareResultCallBack {

	final ThirdPartShareLogic host;

	ShareResultCallback(ThirdPartShareLogic paramShareHost) {
		host = paramShareHost;
	}

	@Override
	public void onShareResult(boolean paramBoolean, int paramInt,
							  String paramString) {
		Bundle localBundle = ThirdPartShareLogic.getShareIntent(host).getBundleExtra(
				"share_data");
		// A missing share_data bundle falls back to empty strings for the app name and both report
		// fields.
		String appName = localBundle != null ? localBundle.getString("app_name") : "";
		if (!host.finished) host.finishShare(appName, paramBoolean, paramInt,
				paramString);
		try {
			OpenSdkStatic localStatReporter = OpenSdkStatic.getInstance();
			String str1 = "SHARE_TO_QZONE";
			String str2;
			String str3;
			if (localBundle != null) str2 = localBundle
					.getString("share_uin");
			else str2 = "";
			if (localBundle != null) str3 = String.valueOf(localBundle
					.getLong("req_share_id", 0L));
			else str3 = "";
			// Success is reported as 0 and failure as 1. Any exception from reporting is logged
			// and swallowed, so it cannot affect the share outcome.
			localStatReporter.report(paramBoolean ? 0 : 1, str1, str2, str3,
					"4", Long.valueOf(SystemClock.elapsedRealtime()), 0, 1, null);
			return;
		} catch (Exception localException) {
			QZLog.w(localException);
		}
	}
}
