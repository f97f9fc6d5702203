/*
 * Reacts only to playback completion, by handing a FeedAutoVideoFull$3$1 runnable built from this
 * listener to PlayerLogUtil.post; the error, pause, progress, start and stop callbacks do nothing.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull$3$1;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

public class PlayCompleteListener implements BaseVideoManager.VideoPlayInfoListener
{
    /**
     * Public, so the runnable that is given this listener can read the video from it.
     */
    public final FeedAutoVideoFull video;

    public PlayCompleteListener(FeedAutoVideoFull video) {
        this.video = video;
    }

    @Override
    public void onVideoPlayComplete(VideoPlayInfoHolder holder) {
        PlayerLogUtil.post(new FeedAutoVideoFull$3$1(this));
    }

    @Override
    public void onVideoPlayError(VideoPlayInfoHolder holder) {
    }

    @Override
    public void onVideoPlayPause(VideoPlayInfoHolder holder) {
    }

    @Override
    public void onVideoPlayProgressUpdate(VideoPlayInfoHolder holder) {
    }

    @Override
    public void onVideoPlayStart(VideoPlayInfoHolder holder) {
    }

    @Override
    public void onVideoPlayStop(VideoPlayInfoHolder holder) {
    }
}
