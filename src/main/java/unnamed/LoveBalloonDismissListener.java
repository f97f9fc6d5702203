/*
 * Action-button listener for the guide dialog. A press only dismisses the dialog, and the owner
 * reference is kept but not read here.
 */
package unnamed;

import android.content.DialogInterface;

class LoveBalloonDismissListener implements DialogInterface.OnClickListener {

    final AlbumLoveBalloonGuideClickListener owner;

    LoveBalloonDismissListener(AlbumLoveBalloonGuideClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
