/*
 * Handles the server reply to an allow-join request sent from a row of the sharing-owners list. On
 * success it sets the member's share attribute status, saves the album cache, and moves the member
 * from the adapter's confirmed list to its normal list. It then resets the member's remark and
 * checked flag, lowers the count, hides the empty tip when no confirmed members remain, and
 * redraws. On failure it toasts the server message if there is one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;
import com.syteria.album.data.AlbumCacheDataManager;
import com.syteria.album.data.model.SharingOwnerUinAttr;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.activities.base.BaseActivity;

class AllowJoinCallback implements AlbumRequestCallback {

	final AllowJoinClickListener parent;

	/**
	 * Captured at construction, while the clicked position still indexes the confirmed list, so
	 * the reply can be matched back to this member.
	 */
	final Object member;

	AllowJoinCallback(AllowJoinClickListener parent) {
		this.parent = parent;
		this.member = parent.adapter.confirmedMembers.get(parent.position);
	}

	@Override
	public void onResponse(AbsCompatRequest request, NetResponse response,
			int type, String reason) {
		if (response.getSucceed()) {
			// The list may change while the request is pending, so the member is found again by
			// equals (same uin and name); if it is gone, nothing is updated.
			int position = parent.adapter.confirmedMembers.indexOf(member);
			if (position < 0) {
				return;
			}
			SharingOwnerUinAttr shareUinAttr = QZoneSharingOwnersListActivity.getAlbum(parent.adapter.activity)
					.getShareUinAttr(
							((SharingOwner) parent.adapter.confirmedMembers
									.get(position)).getUin());

			if (shareUinAttr != null) {
				shareUinAttr.status = 2;
			}
			AlbumCacheDataManager.getInstance().saveAlbumCache(QZoneSharingOwnersListActivity.getAlbum(parent.adapter.activity));
			SharingOwner.setConfirmedFor(((SharingOwner) parent.adapter.confirmedMembers
					.get(position)),false);
			((SharingOwner) parent.adapter.confirmedMembers.get(position)).remark = "上传了0张";
			((SharingOwner) parent.adapter.confirmedMembers.get(position)).checked = false;
			parent.adapter.normalMembers
					.add(parent.adapter.confirmedMembers.get(position));
			parent.adapter.confirmedMembers.remove(position);
			// Kept in step with the confirmed list size, because getView splits rows between the
			// two lists on this count.
			parent.adapter.confirmedCount = (parent.adapter.confirmedCount - 1);
			if ((parent.adapter.confirmedCount == 0)
					&& (QZoneSharingOwnersListActivity.getEmptyTipView(parent.adapter.activity) != null)) {
				QZoneSharingOwnersListActivity.getEmptyTipView(parent.adapter.activity).setVisibility(View.GONE);
			}
			parent.adapter.notifyDataSetChanged();
		} else {
			if (!TextUtils.isEmpty(response.getMessage()))
				BaseActivity.toast(response.getMessage(),
						5);
		}
	}
}
