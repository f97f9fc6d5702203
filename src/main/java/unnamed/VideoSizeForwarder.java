/*
 * Forwards size changes from the media player to the BaseVideo given at construction, whichever
 * video the manager currently holds. The owner is stored but never used here.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoSizeForwarder implements IMediaPlayer.OnVideoSizeChangedListener {
    final VideoPlayerHost owner;
    final BaseVideo video;

    VideoSizeForwarder(VideoPlayerHost owner, BaseVideo video) {
        this.owner = owner;
        this.video = video;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer player, int width, int height) {
        // The player argument is ignored; only the new width and height are passed on.
        this.video.onVideoSizeChanged(width, height);
    }
}
