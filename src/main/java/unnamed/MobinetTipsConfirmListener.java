/*
 * Confirm button of the mobile network tips dialog. It stores qzbg_music_mobinet_tips as true,
 * which PlayerMessageHandler checks before showing the tips again, then resumes the player and
 * dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cooperation.qzone.LocalMultiProcConfig;

class MobinetTipsConfirmListener implements DialogInterface.OnClickListener {
    final PlayerMessageHandler playerHandler;

    MobinetTipsConfirmListener(PlayerMessageHandler playerHandler) {
        this.playerHandler = playerHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LocalMultiProcConfig.putBool("qzbg_music_mobinet_tips", true);
        playerHandler.owner.player.resume();
        dialog.dismiss();
    }
}
