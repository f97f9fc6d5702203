/*
 * Forwards player size changes to whichever video the owner's manager holds when the event
 * arrives.
 */
package unnamed;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {
    final VideoPlayerHost owner;

    public VideoSizeListener(VideoPlayerHost owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer player, int width, int height) {
        // A change that arrives while no video is attached is dropped, not queued.
        if (this.owner.videoManager.getVideo() != null) {
            this.owner.videoManager.getVideo().onVideoSizeChanged(width, height);
        }

    }
}
