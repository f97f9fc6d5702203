/*
 * Click handler for the full auto video view that chooses what a tap does from the play state.
 * With no play info, it only logs. In states other than 3 and 5, with neither belowICE_CREAM nor
 * CLOSE_HARDWARE_ACCELERATED set, state 1 starts playback. In that same branch, state 8 with a
 * paused media control fades in the controller. In every other case, advert, feed-auto or preview
 * videos go to the element click listener, and the rest show the controller with its play button.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import mqq.app.MobileQQ;

public class FullVideoClickListener implements View.OnClickListener {
    final FeedAutoVideoFull owner;

    public FullVideoClickListener(FeedAutoVideoFull owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        PlayerUtils.log(4, "FeedAutoVideoFull", "mVideoClickListener onClick: state=" + owner.getPlayState());
        if (this.owner.getVideoPlayInfo() == null) {
            PlayerUtils.log(6, "FeedAutoVideoFull", "mVideoClickListener onClick: getVideoPlayInfo() is null");
        } else if (this.owner.getPlayState() != 3 && this.owner.getPlayState() != 5 && !BaseVideoManager.belowICE_CREAM && !FeedVideoEnv.CLOSE_HARDWARE_ACCELERATED) {
            if (this.owner.getPlayState() == 1) {
                // The userPaused flag is cleared before startVideo only for auto-play videos.
                // Other videos keep whatever value it had.
                if (this.owner.getVideoPlayInfo().isAutoPlay()) {
                    this.owner.mediaControl.userPaused = false;
                }
                this.owner.getVideoManager().startVideo(this.owner);
            } else if (this.owner.getPlayState() == 8 && this.owner.mediaControl.isPaused()) {
                this.owner.fadeInController();
            }
        } else {
            // Reached in states 3 or 5, or when either global flag is set. isAdvMicro selects
            // ADV_MICRO, and the other two flags select AUTO_VIDEO.
            if (this.owner.getVideoPlayInfo() != null && (this.owner.getVideoPlayInfo().isAdvMicro || this.owner.getVideoPlayInfo().isFeedAuto || this.owner.getVideoPlayInfo().isPreviewOnly)) {
                if (this.owner.getOnFeedVideoElementClickListener() != null) {
                    FeedVideoElement element = this.owner.getVideoPlayInfo().isAdvMicro ? FeedVideoElement.ADV_MICRO : FeedVideoElement.AUTO_VIDEO;
                    this.owner.getOnFeedVideoElementClickListener().onClick(v, element, this.owner.getFeedPosition(), this.owner.getVideoPlayInfo());
                    this.owner.controllerView.updateLayout();
                    this.owner.controllerView.updateLayout();
                    // Returning skips the controller show below. If no element listener is set,
                    // control falls through to that show instead.
                    return;
                }
            } else if (this.owner.getPlayState() == 5) {
                this.owner.mediaControl.userPaused = false;
                // In state 5, a cover showing a non-DEFAULT warning keeps the controller hidden,
                // though userPaused has already been cleared.
                if (this.owner.cover != null && this.owner.cover.warnType != BaseVideoCover.CoverWarnType.DEFAULT) {
                    return;
                }
            }
            // All other cases in this branch end here, and the play-button flag is set before the
            // fade-in.
            this.owner.controllerView.show();
            this.owner.showPlayButton = true;
            this.owner.fadeInController();
        }
    }
}
