/*
 * Handles a tap on an item of the activity's album action sheet. It reports a stat for album type
 * 12, then acts on the item id: 204 adds members, 205 shares the album and 206 opens album
 * settings. The sheet is dismissed afterwards in every case except 204 with a null album, which
 * returns early and leaves the sheet showing.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheetHelper;
import com.tencent.widget.ActionSheet;
import android.view.View;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;
import com.syteria.business.share.ShareUtils;

import common.config.service.QzoneConfig;

public class OwnerItemClickListener implements ActionSheet.OnButtonClickListener {

	final QZoneSharingOwnersListActivity activity;

	public OwnerItemClickListener(QZoneSharingOwnersListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void OnClick(View v, int position) {
		ActionMenuItem item = QZoneSharingOwnersListActivity.getActionSheet(activity).getMenuItem(
				position);
		if (QZoneSharingOwnersListActivity.getAlbum(activity) != null
				&& QZoneSharingOwnersListActivity.getAlbum(activity).albumtype == 12) {
			StatReporter
					.getInstance()
					.report(
							326,
							14,
							"4",
							true,
							null);
		}
		switch (item.id) {
		case 204:
			if (QZoneSharingOwnersListActivity.getAlbum(activity) != null) {
				// Album type 11 opens the member selector instead of the count-limited friend
				// selector.
				if (QZoneSharingOwnersListActivity.getAlbum(activity).albumtype == 11) {
					AlbumEnvCommon.getInstance().openMemberSelector(activity, -1,
							14);
					break;
				}
				// Remaining slots are the maximum minus the confirmed owners; for example, a
				// maximum of 20 with 20 confirmed gives 0, so the limit toast shows and no
				// selector opens.
				int count = QZoneSharingOwnersListActivity.getAlbum(activity).getMaxCount()
						- QZoneSharingOwnersListActivity.getAlbum(activity).getConfirmedSharingOwnersNumber();
				if (count <= 0) {
					String msg = QzoneConfig.getInstance().getConfig(
							"QZoneTextSetting",
							"ReachMaxLimit", "相册共享人已达上限");
					ToastManager.getInstance().showToast(msg, 4);
					break;
				}
				// The friend selector receives the remaining slot count and the list of
				// already-confirmed owners.
				ToastManager
						.getInstance()
						.openFriendSelector(activity, 1,
								QZoneSharingOwnersListActivity.getAlbum(activity).getMaxCount()
										- QZoneSharingOwnersListActivity.getAlbum(activity)
												.getConfirmedSharingOwnersNumber(),
								-1,
								12,
								QZoneSharingOwnersListActivity.getAlbum(activity).getConfirmedSharingOwnersList(),
								false);
				break;
			}
			return;
		case 205:
			// Sharing needs the album and all three share fields; if any of them is null, the
			// sheet simply closes.
			if (QZoneSharingOwnersListActivity.getAlbum(activity) != null
					&& QZoneSharingOwnersListActivity.getShareImageUrl(activity) != null
					&& QZoneSharingOwnersListActivity.getShareTitle(activity) != null
					&& QZoneSharingOwnersListActivity.getShareSummary(activity) != null) {
				ShareUtils
						.shareAlbum(
								activity,
								23,
								QZoneSharingOwnersListActivity.getShareImageUrl(activity),
								QZoneSharingOwnersListActivity.getShareTitle(activity),
								QZoneSharingOwnersListActivity.getShareSummary(activity),
								QZoneSharingOwnersListActivity.getAlbum(activity).albumname);

			}
			break;
		case 206:
			// Settings open through the activity's context with the current album, which may be
			// null here because it is not checked in this case.
			AdapterFactory.openAlbumSettings(activity.mContext, QZoneSharingOwnersListActivity.getAlbum(activity));
			break;
		default:
		}
		ActionSheetHelper.dismissActionSheet(activity, QZoneSharingOwnersListActivity.getActionSheet(activity));
	}
}
