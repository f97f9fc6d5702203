/*
 * Runnable that reattaches the player control to the video controller, then shows either the
 * normal controls or the end view, depending on the play info.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class PlayerResumeRunnable implements Runnable {
    final FeedAutoVideoFullLivePlayBack player;

    public PlayerResumeRunnable(FeedAutoVideoFullLivePlayBack feedAutoVideoFullLivePlayBack) {
        this.player = feedAutoVideoFullLivePlayBack;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        this.player.videoController.setMediaPlayer(this.player.playerControl);
        // A null playInfo is treated like a false position flag; on this path controlsVisible is
        // set to false, whereas the click listener sets it to true.
        if (this.player.playInfo == null || !this.player.playInfo.position) {
            this.player.videoController.showControls();
            this.player.controlsVisible = false;
            this.player.fadeInControls();
            return;
        }
        this.player.videoController.showEndView();
    }
}
