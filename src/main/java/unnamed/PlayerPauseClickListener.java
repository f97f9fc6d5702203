/*
 * Click handler that pauses the player and then shows the video controller for
 * VideoControllerView.sDefaultTimeout.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class PlayerPauseClickListener implements View.OnClickListener {
    final FeedAutoVideoFullLivePlayBack player;

    public PlayerPauseClickListener(FeedAutoVideoFullLivePlayBack feedAutoVideoFullLivePlayBack) {
        this.player = feedAutoVideoFullLivePlayBack;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Both steps depend on canPause(): when the player cannot pause, the click neither pauses
        // it nor brings up the controls, so the controller stays as it was.
        if (this.player.playerControl.canPause()) {
            this.player.playerControl.pause();
            this.player.videoController.showWithTimeout(VideoControllerView.sDefaultTimeout);
        }
    }
}
