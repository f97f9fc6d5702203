/*
 * Click handler that toggles play/pause through the video controller, then sets the player's
 * suppressTouch flag from the resulting playing state.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class PlayerToggleListener implements View.OnClickListener {
    final FeedAutoVideoFullLivePlayBack player;

    public PlayerToggleListener(FeedAutoVideoFullLivePlayBack feedAutoVideoFullLivePlayBack) {
        this.player = feedAutoVideoFullLivePlayBack;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.player.videoController.togglePlayPause();
        // isPlaying() is read after the toggle, so suppressTouch ends up true when playback is now
        // stopped and false when it is running.
        if (!this.player.playerControl.isPlaying()) {
            this.player.suppressTouch = true;
            return;
        }

        this.player.suppressTouch = false;
    }
}
