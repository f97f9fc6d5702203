/*
 * Removes a confirmed member on the client side only, without sending a request. The member's
 * client attribute gets action 8 and is queued on the adapter's removed list, and the activity's
 * pending action is set to 1. The row is then taken out of items and confirmedMembers, and the
 * count and empty tip are updated before the list redraws.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;
import com.syteria.album.data.model.SharingAlbumClientAttr;

import java.util.ArrayList;

class RemoveOwnerClickListener implements View.OnClickListener {

	final SharingOwnersAdapter adapter;
	final int position;

	RemoveOwnerClickListener(SharingOwnersAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (QZoneSharingOwnersListActivity.getAlbum(adapter.activity) != null
				&& adapter.confirmedMembers != null
				&& adapter.confirmedMembers != null
				&& adapter.confirmedMembers.get(position) != null) {
			SharingAlbumClientAttr sharingAlbumClientAttr = QZoneSharingOwnersListActivity.getAlbum(
					adapter.activity)
					.getSharingAlbumClientAttr(
							((SharingOwner) adapter.confirmedMembers
									.get(position)).uin);
			sharingAlbumClientAttr.action = 8;
			// Created on the first removal and added to on later clicks.
			if (adapter.removedMembers == null) {
				adapter.removedMembers = new ArrayList();
			}
			adapter.removedMembers.add(sharingAlbumClientAttr);
			QZoneSharingOwnersListActivity.setPendingAction(adapter.activity, 1);
			// Removed from items first, because the element is looked up by its position in
			// confirmedMembers, which the next line changes.
			adapter.items.remove(adapter.confirmedMembers.get(position));
			adapter.confirmedMembers.remove(position);
			adapter.confirmedCount = (adapter.confirmedCount - 1);
			if ((adapter.confirmedCount == 0)
					&& (QZoneSharingOwnersListActivity.getEmptyTipView(adapter.activity) != null)) {
				QZoneSharingOwnersListActivity.getEmptyTipView(adapter.activity).setVisibility(View.GONE);
			}
			adapter.notifyDataSetChanged();
		}
	}
}
