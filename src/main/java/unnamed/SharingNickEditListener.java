/*
 * Handles the confirm button of the nickname dialog for one sharing owner. When the typed text is
 * non-empty, it stores the text as the owner's nick, sets bit 16 on the action of the album's list
 * entry at the saved position, and refreshes the grid. The keyboard is hidden in either case.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.album.data.model.SharingAlbumClientAttr;
import com.syteria.proxy.albumcomponent.ui.adapter.SharingOwnersGridAdapter;
import com.syteria.proxy.albumcomponent.widget.AlbumDialog;

import mqq.app.MobileQQ;

class SharingNickEditListener implements DialogInterface.OnClickListener {
    final SharingOwnerController controller;
    final SharingAlbumClientAttr clientAttr;
    final int position;

    SharingNickEditListener(SharingOwnerController controller, SharingAlbumClientAttr clientAttr, int position) {
        this.controller = controller;
        this.clientAttr = clientAttr;
        this.position = position;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other dialog type is ignored entirely, including the keyboard step.
        if ((dialog instanceof AlbumDialog)) {
            String newName = ((AlbumDialog) dialog).getInputText();
            // Null or empty input changes neither the nick nor the action flags.
            if (!TextUtils.isEmpty(newName)) {
                clientAttr.uinAttr.nick = newName;
                SharingAlbumClientAttr attr = (SharingAlbumClientAttr) SharingOwnersGridAdapter.getAlbum(controller.adapter).sharingAlbumClientAttrArrayList.get(this.position);
                // OR keeps any flags already set: an action of 4 becomes 20, and an action already
                // holding 16 is unchanged.
                attr.action |= 16;
                controller.adapter.notifyDataSetChanged();
            }
            ((AlbumDialog) dialog).hideKeyboard(SharingOwnersGridAdapter.getActivity(controller.adapter));
        }
    }
}
