/*
 * Builds and sends the request that lets a member join the shared album when a row's button is
 * clicked. The join data holds the album id, the row's uin as joiner and the login uin as owner,
 * and it is serialized into the request body. A stat is reported for album type 12, and the reply
 * goes to an AllowJoinCallback that reads this listener's adapter and position.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import NS_MOBILE_PHOTO.AllowJoinShareAlbum;
import NS_MOBILE_PHOTO.AllowJoinShareAlbumData;

import android.view.View;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;
import com.syteria.common.account.LoginData;

class AllowJoinClickListener implements View.OnClickListener {

	final SharingOwnersAdapter adapter;
	final long uin;
	final int position;

	AllowJoinClickListener(SharingOwnersAdapter adapter, long uin, int position) {
		this.adapter = adapter;
		this.uin = uin;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		AllowJoinShareAlbumData data = new AllowJoinShareAlbumData();
		data.albumid = QZoneSharingOwnersListActivity.getAlbum(adapter.activity).albumid;
		data.joiner = uin;
		data.owner = LoginData.getInstance().getUin();
		AllowJoinShareAlbum shareAlbum = new AllowJoinShareAlbum();
		// The payload is carried as serialized bytes in the data field, not as a nested object.
		shareAlbum.data = data.toByteArray();
		shareAlbum.source = 2;

		if (QZoneSharingOwnersListActivity.getAlbum(adapter.activity).albumtype == 12) {
			StatReporter
					.getInstance()
					.report(
							326,
							14,
							"16",
							true,
							null);
		}
		AlbumManager.getInstance().requestShareAlbumOperation(LoginData.getInstance().getUin(),
				2, null, shareAlbum,
				new AllowJoinCallback(this));
	}
}
