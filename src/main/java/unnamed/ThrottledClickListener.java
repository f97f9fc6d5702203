/*
 * Opens the album's action sheet on click, using the same 800 ms gap check and build-on-first-use
 * sheet as RefreshClickListener. Both listeners read and write the activity's click times, so
 * clicks through either one on the same activity count toward the same interval.
 */
package unnamed;

import com.tencent.widget.ActionSheetHelper;
import android.view.View;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;

/**
 * 打开操作菜单，两次点击间隔不足800毫秒时不打开
 */
public class ThrottledClickListener implements View.OnClickListener {

	final QZoneSharingOwnersListActivity activity;

	public ThrottledClickListener(QZoneSharingOwnersListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		QZoneSharingOwnersListActivity.setCurrentClickTime(activity, System.currentTimeMillis());
		// For example, a last click at 1000 ms and this one at 1700 ms gives 700, which is under
		// 800, so nothing opens, though the new time is still recorded.
		if (QZoneSharingOwnersListActivity.getCurrentClickTime(activity) - QZoneSharingOwnersListActivity.getLastClickTime(activity) >= 800) {
			if (QZoneSharingOwnersListActivity.getActionSheet(activity) == null) {
				QZoneSharingOwnersListActivity.setActionSheet(
						activity,
						ShareMenuFactory.createShareMenu(
								activity,
								QZoneSharingOwnersListActivity.getItemClickListener(activity),
								QZoneSharingOwnersListActivity.getAlbum(activity) != null ? QZoneSharingOwnersListActivity.getAlbum(activity).albumtype
										: 1));
			}
			ActionSheetHelper.show(activity, QZoneSharingOwnersListActivity.getActionSheet(activity));
		}
		QZoneSharingOwnersListActivity.setLastClickTime(activity, QZoneSharingOwnersListActivity.getCurrentClickTime(activity));
	}
}
