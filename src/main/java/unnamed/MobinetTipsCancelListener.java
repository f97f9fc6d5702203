/*
 * Cancel button of the mobile network tips dialog: it stops playback on the service that owns the
 * message handler, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class MobinetTipsCancelListener implements DialogInterface.OnClickListener {
    final PlayerMessageHandler playerHandler;

    MobinetTipsCancelListener(PlayerMessageHandler playerHandler) {
        this.playerHandler = playerHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        playerHandler.owner.stopPlay();
        dialog.dismiss();
    }
}
