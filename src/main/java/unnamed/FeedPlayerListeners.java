/*
 * Combines the prepared, seek-complete and video-size-changed callbacks of IMediaPlayer into one
 * interface.
 */
package unnamed;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface FeedPlayerListeners extends IMediaPlayer.OnPreparedListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener {
}
