/*
 * Handles playback errors for VideoPlayerActivity. It reports the error with its two codes to the
 * video reporter and to FeedEnv, then evicts the failed URL from QZoneVideoLoader's cache. It
 * returns true for every error.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.player.IBaseMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

import mqq.app.MobileQQ;

public class VideoErrorListener
  implements QZoneVideoView.OnErrorListener
{
  public VideoErrorListener(VideoPlayerActivity paramVideoPlayerActivity) {
    this.activity = paramVideoPlayerActivity;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public boolean onError(IBaseMediaPlayer paramIBaseMediaPlayer, int paramInt1, int paramInt2) {
    // The reporter also gets the current playback position, so both the reporter and the view must
    // exist. Otherwise this step is skipped and FeedEnv still reports.
    if ((PlayerConfig.getInstance().getVideoReporter() != null) && (VideoPlayerActivity.getVideoView(this.activity) != null)) {
      PlayerConfig.getInstance().getVideoReporter().onPlayError(VideoPlayerActivity.getVideoKey(this.activity), paramInt1, paramInt2, VideoPlayerActivity.getVideoView(this.activity).getCurrentPosition(), null);
    }

    // The text "null" is used when the video info or its URL is missing. The check below compares
    // against the same text, so cache removal runs only for an actual URL, and a URL that is
    // literally "null" is never evicted.
    String str = "null";
    if ((VideoPlayerActivity.getVideoInfo(this.activity) != null) && (VideoPlayerActivity.getVideoInfo(this.activity).getUrl() != null)) {
      str = VideoPlayerActivity.getVideoInfo(this.activity).getUrl();
    }
    FeedEnv.getInstance().reportError(this.activity, false, str, "", paramInt1, paramInt2, 0, 1);
    if (!"null".equals(str)) {
      QZoneVideoLoader.getInstance().removeCache(str);
    }
    return true;
  }
  
  final VideoPlayerActivity activity;
}
