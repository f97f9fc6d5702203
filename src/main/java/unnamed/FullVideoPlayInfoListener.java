/*
 * Play-info listener for a FeedAutoVideoFull that reacts only to completion. onVideoPlayComplete
 * posts a PlayInfoCompleteRunnable, which calls refreshPlayback on the owner. Start, pause, stop,
 * progress and error events are ignored.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import mqq.app.MobileQQ;

public class FullVideoPlayInfoListener implements BaseVideoManager.VideoPlayInfoListener {
    final FeedAutoVideoFull owner;

    public FullVideoPlayInfoListener(FeedAutoVideoFull owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onVideoPlayStart(VideoPlayInfoHolder info) {
    }

    @Override
    public void onVideoPlayPause(VideoPlayInfoHolder info) {
    }

    @Override
    public void onVideoPlayStop(VideoPlayInfoHolder info) {
    }

    @Override
    public void onVideoPlayProgressUpdate(VideoPlayInfoHolder info) {
    }

    @Override
    public void onVideoPlayComplete(VideoPlayInfoHolder info) {
        // The refresh is wrapped in a posted Runnable instead of being called inside the callback.
        // That runnable reaches the owner through this listener's field.
        PlayerUtils.post(new PlayInfoCompleteRunnable(this));
    }

    @Override
    public void onVideoPlayError(VideoPlayInfoHolder info) {
    }
}
