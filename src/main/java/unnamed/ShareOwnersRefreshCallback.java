/*
 * Finishes a refresh of the sharing owners. Every reply hides the progress indicator first; on
 * success the owners are reloaded, the confirmed count is recomputed and the list is redrawn,
 * otherwise the server message is toasted if there is one.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.activities.base.BaseActivity;

/**
 * 刷新logic
 */
public class ShareOwnersRefreshCallback implements AlbumRequestCallback {

	final QZoneSharingOwnersListActivity activity;

	public ShareOwnersRefreshCallback(QZoneSharingOwnersListActivity activity) {
		this.activity = activity;
	}

	/** 刷新 */
	@Override
	public void onResponse(AbsCompatRequest request, NetResponse response,
			int type, String reason) {
		activity.dismissProgress();
		if (response.getSucceed()) {
			/** 重新加载 */
			QZoneSharingOwnersListActivity.loadSharingOwners(activity);
			// Runs after the reload so the count matches the reloaded owners before the adapter
			// redraws its rows.
			QZoneSharingOwnersListActivity.updateConfirmedCount(activity);
			QZoneSharingOwnersListActivity.getAdapter(activity).notifyDataSetChanged();
		} else {
			if (!TextUtils.isEmpty(response.getMessage()))
				BaseActivity.toast(response.getMessage(),
						5);
		}
	}
}
