/*
 * Handles a player error in three steps. It reports the error to the video reporter with the
 * view's buffer percentage, when both reporter and view exist. It then reports the current URL to
 * FeedEnv. Finally it removes that URL's entry from the QZoneVideoLoader cache.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.preview.VideoPlayerActivity;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoPlayerActivityErrorListener implements IMediaPlayer.OnErrorListener {
  final VideoPlayerActivity activity;

  public VideoPlayerActivityErrorListener(VideoPlayerActivity outerInstance) {
    this.activity = outerInstance;
  }

  @Override
  public boolean onError(IMediaPlayer paramQzoneIMediaPlayer, int paramInt1, int paramInt2) {
    if ((PlayerConfig.getInstance().getVideoReporter() != null) && (VideoPlayerActivity.getVideoView(this.activity) != null))
      PlayerConfig.getInstance().getVideoReporter().reportPlayError(VideoPlayerActivity.getTaskId(this.activity), paramInt1, paramInt2, VideoPlayerActivity.getVideoView(this.activity).getBufferPercentage(), null);
    String str;
    // A missing VideoInfo or URL becomes the literal "null". That value is still reported to
    // FeedEnv but skips the cache removal.
    if ((VideoPlayerActivity.getVideoInfo2(this.activity) != null) && (VideoPlayerActivity.getVideoInfo2(this.activity).getUrl() != null))
      str = VideoPlayerActivity.getVideoInfo2(this.activity).getUrl();
    else
      str = "null";
    FeedEnv.getInstance().reportError(this.activity, false, str, "", paramInt1, paramInt2, 0, 1);
    if (!"null".equals(str))
      QZoneVideoLoader.getInstance().removeCache(str);
    // Returns true on every path.
    return true;
  }
}
