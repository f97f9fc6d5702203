/*
 * Media player size listener that passes each new width and height to the BaseVideo fixed at
 * construction. The player argument is ignored, so a forwarder only ever targets that one video.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.player.IBaseMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

import mqq.app.MobileQQ;

class VideoSizeChangedForwarder implements IBaseMediaPlayer.OnVideoSizeChangedListener {
    final VideoPlaybackController owner;
    final BaseVideo video;

    VideoSizeChangedForwarder(VideoPlaybackController owner, BaseVideo video) {
        this.owner = owner;
        this.video = video;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onVideoSizeChanged(IBaseMediaPlayer mp, int width, int height) {
        this.video.onVideoSizeChanged(width, height);
    }
}
