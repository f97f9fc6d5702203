/*
 * Runs the share flow's steps on the handler's thread, chosen by message code. 55555 starts the
 * share. 55556 and 55557 each cancel the other's pending message and refresh the host state. 55558
 * finishes the share as a failed upload. 999908 closes the progress dialog and passes a QZone
 * result to the share listener. Once host.finished is set, every message is ignored.
 */
package unnamed;

import com.syteria.share.ThirdPartShareLogic;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.EventCenter;
import com.tencent.mobileqq.data.OpenID;

import cooperation.qzone.QZoneShareManager;

public class ShareHandler extends Handler {

	final ThirdPartShareLogic host;

	public ShareHandler(ThirdPartShareLogic paramShareHost) {
		host = paramShareHost;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		if (paramMessage == null) return;
		if (host.finished) {
			return;
		}
		Object localObject1;
		switch (paramMessage.what) {
			default:
				return;

			case 55555:

				host.startShare(ThirdPartShareLogic.getShareIntent(host),
						host.shareRequest, host.activity);
				break;
			case 55556:
				// 55556 and 55557 exclude each other: whichever is handled first removes the
				// pending other, so refreshState runs only once for the pair.
				if (host.handler != null) {

					host.handler.removeMessages(55557);
				}
				host.refreshState(false);
				break;

			case 55557:
				if (host.handler != null) {
					host.handler.removeMessages(55556);
				}
				localObject1 = paramMessage.obj;
				boolean bool = false;
				// a different open id than the one in the share request means another account
				if ((localObject1 instanceof OpenID)) {
					OpenID localOpenID = (OpenID) localObject1;
					Bundle localBundle = ThirdPartShareLogic.getShareIntent(host)
							.getBundleExtra("share_data");
					String str = null;
					if (localBundle != null) {
						str = localBundle.getString("open_id");

						// An empty or absent open_id leaves bool false, so the account counts as
						// unchanged. For example, a requested "A" against a returned "B" gives
						// refreshState(true).
						if (!TextUtils.isEmpty(str))
							bool = !str.equals(localOpenID.openID);
					}
				}
				host.refreshState(bool);
				break;

			case 55558:
				Bundle localBundle1 = ThirdPartShareLogic.getShareIntent(host)
						.getBundleExtra("share_data");
				localObject1 = "";
				if (localBundle1 != null) {
					localObject1 = localBundle1.getString("app_name");
				}
				// A zero upload fail code is replaced by -2, so this failure path never passes 0
				// to finishShare.
				if (QZoneShareManager.QZONE_UPLOAD_FAIL_RESULT_CODE != 0) {
					host.finishShare((String) localObject1, false,
							QZoneShareManager.QZONE_UPLOAD_FAIL_RESULT_CODE,
							QZoneShareManager.QZONE_UPLOAD_FAIL_RESULT_TEXT);
				} else {
					host.finishShare((String) localObject1, false, -2,
							QZoneShareManager.QZONE_UPLOAD_FAIL_RESULT_TEXT);
				}
				break;
			case 999908:
				if (host.progressDialog != null) {
					host.progressDialog.dismiss();
					host.progressDialog = null;
				}
				QZoneResult result = QZoneResult.unpack(paramMessage);
				boolean success;

				// A message that unpacks to null counts as a failure, but by the check below it
				// sends nothing to the listener.
				if (result != null) success = result.getSucceed();
				else success = false;

				if (success)
					EventCenter.getInstance().post("Feed", 14);
				if ((host.activity != null) && (result != null))
					host.shareListener.onShareResult(success,
							result.getReturnCode(), result.getMessage());
				break;
		}
	}
}
