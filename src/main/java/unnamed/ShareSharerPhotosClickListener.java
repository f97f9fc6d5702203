/*
 * Opens the photo list of one sharer in the current shared album. The album info is rebuilt from
 * the activity's album data. The intent carries extras naming the sharer's uin, nickname and photo
 * count, and is started for a result so the owners-list activity hears back when the list closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;

import cooperation.qzone.model.BusinessAlbumInfo;

class ShareSharerPhotosClickListener implements View.OnClickListener {
    final SharingOwnersAdapter host;
    final long uin;
    final String nickname;
    final long photoCount;

    ShareSharerPhotosClickListener(SharingOwnersAdapter host, long uin, String nickname, long photoCount) {
        this.host = host;
        this.uin = uin;
        this.nickname = nickname;
        this.photoCount = photoCount;
    }

    @Override
    public void onClick(View view) {
        // getAlbumData is called once per field, so every value is read from the activity's
        // current album data at click time rather than from a snapshot.
        Intent intent = IntentFactory.getPhotoListIntent(this.host.activity, BusinessAlbumInfo.createFrom(QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).albumid, QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).albumtype, QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).albumname, QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).getLloc(), QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).albumrights, QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).albumnum, QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).anonymity, QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).individual, QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).operatemask, QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).allow_share, QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).isSharingAlbumOnServer(), AlbumTemplateUtils.getAlbumTemplate(QZoneSharingOwnersListActivity.getAlbumData(this.host.activity)), QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).isSharingOwner), 3);
        // This flag, with the three extras after it, asks the photo list to show only this
        // sharer's photos.
        intent.putExtra("key_get_sharer_photo_list", true);
        intent.putExtra("key_get_sharer_photo_list_uin", this.uin);
        intent.putExtra("key_get_sharer_photo_list_nick", this.nickname);
        intent.putExtra("key_get_sharer_photo_list_count", this.photoCount);
        // The photo list's result returns to the activity's onActivityResult under request code
        // 21.
        this.host.activity.startActivityForResult(intent, 21);
        StatReporter.getInstance().report(326, 14, "5", true, null);
    }
}
