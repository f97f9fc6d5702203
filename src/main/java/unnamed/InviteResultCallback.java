/*
 * Shows the outcome of an invite request as a toast, with texts taken from configuration and
 * built-in defaults.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.activities.base.BaseActivity;

import common.config.service.QzoneConfig;

public class InviteResultCallback implements AlbumRequestCallback {

	final QZoneSharingOwnersListActivity activity;
	final int inviteMode;

	public InviteResultCallback(QZoneSharingOwnersListActivity activity, int mode) {
		this.activity = activity;
		this.inviteMode = mode;
	}

	@Override
	public void onResponse(AbsCompatRequest request, NetResponse response,
			int type, String feedId) {
		if (response.getSucceed()) {
			// Only mode 0 gets the configurable success toast; any other mode succeeds silently.
			if (inviteMode == 0)
				BaseActivity.toast(
						QzoneConfig.getInstance().getConfig(
								"QZoneTextSetting",
								"ToastInviteSend", "邀请信息已发送"),
						5);
		} else {
			// On failure the server message is preferred; when it is null or empty, the configured
			// retry text is shown instead.
			if (!TextUtils.isEmpty(response.getMessage()))
				BaseActivity.toast(response.getMessage(),
						4);
			else
				BaseActivity.toast(
						QzoneConfig.getInstance().getConfig(
								"QZoneTextSetting",
								"ToastFailAndRetry", "操作失败请重试"),
						4);
		}
	}
}
