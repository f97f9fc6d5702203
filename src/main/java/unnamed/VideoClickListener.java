/*
 * Routes a click on a feed video by its play info and play state. Videos flagged advMicroVideo and
 * auto-play videos in state 1 go to the feed click listener or the controller. Other clicks report
 * to the listener and may save progress and start play, or pause in state 5.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import mqq.app.MobileQQ;

public class VideoClickListener implements View.OnClickListener {
    final BaseVideo video;

    public VideoClickListener(BaseVideo video) {
        this.video = video;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        PlayerUtils.log(4, video.tag, "Feed Video View onClick: enter video popup");
        // The advMicroVideo flag takes precedence over every other case, and this path reports
        // only ADV_MICRO.
        if (video.videoPlayInfo != null && video.videoPlayInfo.advMicroVideo) {
            video.feedVideoClickListener.onClick(v, FeedVideoElement.ADV_MICRO, video.feedData, video.videoPlayInfo);
        } else if (video.videoPlayInfo != null && video.videoPlayInfo.isAutoPlayVideo() && video.getPlayState() == 1) {
            if (BaseVideoManager.belowICE_CREAM || FeedVideoEnv.CLOSE_HARDWARE_ACCELERATED) {
                video.feedVideoClickListener.onClick(v, FeedVideoElement.AUTO_VIDEO, video.feedData, video.videoPlayInfo);
            } else {
                video.getVideoController().playVideo(video);
                FeedVideoEnv.externalFunc.onAutoPlayClick();
            }
        } else {
            if (video.feedVideoClickListener != null) {
                video.feedVideoClickListener.onClick(v, FeedVideoElement.AUTO_VIDEO, video.feedData, video.videoPlayInfo);
            }
            // States 1, 2 and 3, or either platform flag, lead to the click-report path. State 5
            // outside these pauses, and any other state does nothing beyond the AUTO_VIDEO report
            // above.
            if (video.getPlayState() == 3 || video.getPlayState() == 2 || video.getPlayState() == 1 || BaseVideoManager.belowICE_CREAM || FeedVideoEnv.CLOSE_HARDWARE_ACCELERATED) {
                if (video.videoPlayInfo != null && video.feedVideoClickListener != null) {
                    video.feedVideoClickListener.onClick(v, FeedVideoElement.AUTO_VIDEO_CLICK, video.feedData, video.videoPlayInfo);
                    // Position and duration are copied from the video only when a progress object
                    // exists.
                    if (video.videoPlayInfo.playProgress != null) {
                        video.videoPlayInfo.playProgress.position = video.getCurrentPosition();
                        video.videoPlayInfo.playProgress.duration = video.getDuration();
                    }
                    FeedVideoEnv.externalFunc.onVideoClick();
                    // Play starts only when the state is neither 1 nor 2 and the video is not
                    // auto-play. For example, state 3 with a non-auto-play video calls
                    // playOnClick.
                    if (video.getPlayState() != 2 && video.getPlayState() != 1) {
                        if (!video.videoPlayInfo.isAutoPlayVideo()) {
                            video.playOnClick();
                        }
                    }
                }
            } else if (video.getPlayState() == 5) {
                video.getVideoController().pauseVideo();
            }
        }
    }
}
