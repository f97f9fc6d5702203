/*
 * Click handler that uses the player's state to choose between showing the playback controls and
 * handing the tap to the mask view's play action, after logging that state.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import mqq.app.MobileQQ;

public class PlayerClickListener implements View.OnClickListener {
    final FeedAutoVideoFullLivePlayBack player;

    public PlayerClickListener(FeedAutoVideoFullLivePlayBack feedAutoVideoFullLivePlayBack) {
        this.player = feedAutoVideoFullLivePlayBack;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PlayerUtils.log(4, "FeedAutoVideoFull", "mVideoClickListener onClick: state=" + this.player.getState());
        // Without play info the tap is only logged at the higher level and then ignored.
        if (this.player.getVideoPlayInfo() == null) {
            PlayerUtils.log(6, "FeedAutoVideoFull", "mVideoClickListener onClick: getVideoPlayInfo() is null");
            return;
        }

        // Controls are shown only in states 3 or 5, or when either platform flag is set. For
        // example, state 2 on a device with both flags false returns with no effect, while state 1
        // with belowICE_CREAM true skips the mask and shows the controls.
        if (this.player.getState() != 3 && this.player.getState() != 5 && !BaseVideoManager.belowICE_CREAM && !FeedVideoEnv.CLOSE_HARDWARE_ACCELERATED) {
            if (this.player.getState() == 1) {
                if (this.player.getVideoPlayInfo().isAutoPlay()) {
                    this.player.suppressTouch = false;
                }

                this.player.getMaskView().onPlayClick(this.player);
                return;
            }

            return;
        }

        // State 5 also re-enables touch before the controls appear.
        if (this.player.getState() == 5) {
            this.player.suppressTouch = false;
        }

        this.player.videoController.showControls();
        this.player.controlsVisible = true;
        this.player.fadeInControls();
    }
}
