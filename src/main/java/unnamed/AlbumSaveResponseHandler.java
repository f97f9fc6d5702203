/*
 * Handles the reply to saving an edited album, and every reply first marks the save as done.
 * Success notifies the activity, shows a toast and sets RESULT_OK with the album's type, id, name
 * and rights, then finishes unless stayOpen was given. Failure shows the server message or a
 * fallback string and dismisses the loading indicator, leaving the activity open.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.activities.base.BaseActivity;

public class AlbumSaveResponseHandler implements AlbumRequestCallback {
    /**
     * When true the result is still set but the activity is not finished, so the result is
     * delivered whenever the activity later finishes.
     */
    final boolean stayOpen;

    final QZoneNewAlbumActivity activity;

    public AlbumSaveResponseHandler(QZoneNewAlbumActivity qZoneNewAlbumActivity, boolean z) {
        this.activity = qZoneNewAlbumActivity;
        this.stayOpen = z;
    }

    @Override // unnamed.AlbumRequestCallback
    public void onResponse(AbsCompatRequest absCompatRequest, NetResponse netResponse, int i, String str) {
        QZoneNewAlbumActivity.setSaveDone(this.activity, true);
        if (netResponse.getSucceed()) {
            QZoneNewAlbumActivity.onSaveSuccess(this.activity);
            BaseActivity.toast(this.activity.getString(2131494913), 5);
            Intent intent = new Intent();
            intent.putExtra("albumType", QZoneNewAlbumActivity.getAlbum(this.activity).albumtype);
            intent.putExtra("albumId", QZoneNewAlbumActivity.getAlbum(this.activity).albumid);
            intent.putExtra("albumName", QZoneNewAlbumActivity.getAlbum(this.activity).albumname);
            intent.putExtra("albumRight", QZoneNewAlbumActivity.getAlbum(this.activity).albumrights);
            this.activity.setResult(Activity.RESULT_OK, intent);
            if (this.stayOpen) {
                return;
            }
            this.activity.finish();
        } else {
            if (!TextUtils.isEmpty(netResponse.getMessage())) {
                BaseActivity.toast(netResponse.getMessage(), 4);
            } else {
                BaseActivity.toast(2131494914, 4);
            }
            // Only the failure path dismisses loading here; the success path does not.
            QZoneNewAlbumActivity.dismissLoading(this.activity);
        }
    }
}
