package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.business.QusicService;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

/**
 * Confirm button of the mobile-network tip. It stores the flag so the handler's state-2 check
 * skips the tip afterwards, then resumes the paused player and closes the dialog.
 */
class MobileNetTipsConfirmListener implements DialogInterface.OnClickListener {
    final PlayerMessageHandler handler;

    MobileNetTipsConfirmListener(PlayerMessageHandler handler) {
        super();
        this.handler = handler;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LocalMultiProcConfig.putBool("qzbg_music_mobinet_tips", true);
        QusicService.getPlayer(MobileNetTipsConfirmListener.this.handler.service).resume();
        dialog.dismiss();
    }
}
