package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.syteria.R;
import com.syteria.album.data.model.SharingAlbumClientAttr;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.SharingOwnersGridAdapter;

import mqq.app.MobileQQ;

/**
 * Click on an owner's avatar in the sharing owners grid: asks whether the owner is to be removed
 * from the album. The logged-in user's own cell does nothing.
 */
public class SharingOwnerController implements View.OnClickListener {
    final SharingOwnersGridAdapter adapter;
    final SharingAlbumClientAttr clientAttr;
    final int position;

    public SharingOwnerController(SharingOwnersGridAdapter adapter, SharingAlbumClientAttr clientAttr, int position) {
        this.adapter = adapter;
        this.clientAttr = clientAttr;
        this.position = position;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (clientAttr.uin == LoginData.getInstance().getUin()) {
            return;
        }
        new AlertDialog.Builder(SharingOwnersGridAdapter.getActivity(adapter))
                .setTitle(SharingOwnersGridAdapter.resolveOwnerName(adapter, SharingOwnersGridAdapter.getAlbum(adapter), position))
                .setMessage(R.string.new_album_remove_owner)
                .setPositiveButton(R.string.new_album_ok, new SharingOwnerRemoveListener(this, position))
                .setNegativeButton(R.string.new_album_cancel, null)
                .show();
    }
}
