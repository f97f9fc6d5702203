/*
 * Confirm button of the album selection dialog. It returns the chosen album to the caller by
 * setting an OK result and closing the selection page.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;

import cooperation.qzone.model.BusinessAlbumInfo;

public class AlbumSelectConfirmListener implements DialogInterface.OnClickListener {
    final QZonePersonalAlbumSelectActivity activity;
    final BusinessAlbumInfo albumInfo;
    final String albumId;

    public AlbumSelectConfirmListener(QZonePersonalAlbumSelectActivity selectActivity, BusinessAlbumInfo albumInfo, String str) {
        this.activity = selectActivity;
        this.albumInfo = albumInfo;
        this.albumId = str;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The keys "key_selected_albuminfo" and "albumid" must match those the calling screen
        // reads from the result extras.
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_selected_albuminfo", this.albumInfo);
        bundle.putString("albumid", this.albumId);
        Intent in = new Intent();
        in.putExtras(bundle);
        this.activity.setResult(Activity.RESULT_OK, in);
        // Finishing after setResult delivers this intent as the result; if setResult were called
        // after finish, the caller could miss the result.
        this.activity.finish();
    }
}
