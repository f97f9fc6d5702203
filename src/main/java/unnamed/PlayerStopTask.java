/*
 * Runnable that shuts down the view's media player, read once at construction, by stopping,
 * resetting and releasing it in that order.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.player.ISegmentMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

import mqq.app.MobileQQ;

/**
 * 停止播放器
 *
 */
public class PlayerStopTask implements Runnable {
    final QZoneVideoView videoView;
    final ISegmentMediaPlayer player;

    //停止播放器
    public PlayerStopTask(QZoneVideoView videoView) {
        this.videoView = videoView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.player = QZoneVideoView.getMediaPlayer(this.videoView);
    }

    public void run() {
        // A null player makes run do nothing; no exception is caught, so a throwing step skips the
        // later ones.
        if (this.player != null) {
            this.player.stop();
            this.player.reset();
            this.player.release();
        }
    }
}
