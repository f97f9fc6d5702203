/*
 * Runnable that pauses the view's media player, as read at construction;
 * VideoControllerPlayer.pause runs it via ThreadUtils.runWithTimeout.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.player.IBaseMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import mqq.app.MobileQQ;

/**
 * 暂停播放器
 *
 */
class PlayerPauseTask implements Runnable {
    final VideoControllerPlayer control;
    final IBaseMediaPlayer player;

    //暂停播放器
    PlayerPauseTask(VideoControllerPlayer control) {
        this.control = control;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // Read once here, so run pauses this instance even if the view later holds another player.
        player = QZoneVideoView.getMediaPlayer(this.control.videoView);
    }

    public void run() {
        if (this.player != null) {
            try {
                this.player.pause();
                return;
            } catch (IBaseMediaPlayer.InternalOperationException e) {
                // A failed pause is logged at level 6 and otherwise ignored.
                PlayerUtils.log(6, "QZoneVideoView", e.toString());
            }
        }
    }
}
