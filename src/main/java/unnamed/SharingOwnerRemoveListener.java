/*
 * Confirm handler that removes the sharing owner at a saved position from the album's list and
 * then refreshes the grid.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.album.data.model.SharingAlbumClientAttr;
import com.syteria.proxy.albumcomponent.ui.adapter.SharingOwnersGridAdapter;

import mqq.app.MobileQQ;

class SharingOwnerRemoveListener implements DialogInterface.OnClickListener {
    final SharingOwnerController controller;
    final int position;

    SharingOwnerRemoveListener(SharingOwnerController controller, int position) {
        this.controller = controller;
        this.position = position;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharingAlbumClientAttr attr = (SharingAlbumClientAttr) SharingOwnersGridAdapter.getAlbum(controller.adapter).sharingAlbumClientAttrArrayList.get(this.position);
        // Outside creator mode, the removed entry is kept in the adapter's owners list, marked
        // with action 8; in creator mode it is only removed.
        if (!SharingOwnersGridAdapter.isInCreatorMode(controller.adapter)) {
            attr.action = 8;
            SharingOwnersGridAdapter.getOwners(controller.adapter).add(attr);
        }
        // The entry was read before this remove because removing shifts later entries down, so the
        // position would afterwards point at the next owner.
        SharingOwnersGridAdapter.getAlbum(controller.adapter).sharingAlbumClientAttrArrayList.remove(this.position);
        controller.adapter.notifyDataSetChanged();
    }
}
