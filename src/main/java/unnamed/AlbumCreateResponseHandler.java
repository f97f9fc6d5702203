/*
 * Handles the server reply to an album-creation request made by the new-album activity. Loading is
 * dismissed on every reply, and a failure shows the server's message or a fallback string and
 * leaves the activity open. On success, when the payload is an AddAlbumResult and the activity
 * still holds an album draft, the new id becomes a BusinessAlbumInfo filled from that draft and
 * packed into the result intent under key_selected_albuminfo. The activity then either moves on to
 * its next step or finishes with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;

import cooperation.qzone.model.BusinessAlbumInfo;

public class AlbumCreateResponseHandler implements AlbumRequestCallback {
    final QZoneNewAlbumActivity activity;

    public AlbumCreateResponseHandler(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // unnamed.AlbumRequestCallback
    public void onResponse(AbsCompatRequest absCompatRequest, NetResponse netResponse, int i, String str) {
        // Dismissed before the success check, so the loading indicator goes away on failures too.
        QZoneNewAlbumActivity.dismissLoading(this.activity);
        if (!netResponse.getSucceed()) {
            if (!TextUtils.isEmpty(netResponse.getMessage())) {
                BaseActivity.toast(netResponse.getMessage(), 4);
                return;
            } else {
                BaseActivity.toast(this.activity.getString(2131494819), 4);
                return;
            }
        }
        Intent intent = new Intent();
        if ((netResponse.getData() instanceof AddAlbumResult) && QZoneNewAlbumActivity.getAlbum(this.activity) != null) {
            // Order matters: the info is created from the id just stored, and its fields are then
            // copied from the draft held by the activity.
            QZoneNewAlbumActivity.setAlbumId(this.activity, ((AddAlbumResult) netResponse.getData()).albumId);
            QZoneNewAlbumActivity.setAlbumInfo(this.activity, BusinessAlbumInfo.create(QZoneNewAlbumActivity.getAlbumId(this.activity)));
            // A newly created album starts with zero items and is owned by the logged-in account.
            QZoneNewAlbumActivity.getAlbumInfo(this.activity).mTotal = 0;
            QZoneNewAlbumActivity.getAlbumInfo(this.activity).mUin = LoginData.getInstance().getUin();
            QZoneNewAlbumActivity.getAlbumInfo(this.activity).mPrivacy = QZoneNewAlbumActivity.getAlbum(this.activity).albumrights;
            QZoneNewAlbumActivity.getAlbumInfo(this.activity).mTitle = QZoneNewAlbumActivity.getAlbum(this.activity).albumname;
            QZoneNewAlbumActivity.getAlbumInfo(this.activity).mAlbumType = QZoneNewAlbumActivity.getAlbum(this.activity).albumtype;
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_selected_albuminfo", QZoneNewAlbumActivity.getAlbumInfo(this.activity));
            intent.putExtras(bundle);
            // With a next step the intent built above is never set as a result; the activity goes
            // on instead of finishing.
            if (QZoneNewAlbumActivity.hasNextStep(this.activity)) {
                QZoneNewAlbumActivity.goToNextStep(this.activity);
            }
        }
        // Without a next step the activity always finishes with RESULT_OK, even when the intent is
        // empty.
        if (!QZoneNewAlbumActivity.hasNextStep(this.activity)) {
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
    }
}
