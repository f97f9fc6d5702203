/*
 * Forwards each playback event from the video manager to the video's own mVideoPlayInfoListener,
 * passing the same holder.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

public class FeedVideoPlayInfoListener implements BaseVideoManager.VideoPlayInfoListener {

  final BaseVideo video;

  public FeedVideoPlayInfoListener(BaseVideo video) {
    this.video = video;
  }

  public void onVideoPlayStart(VideoPlayInfoHolder holder) {
    // The field is read again on every event, so a listener that is replaced or cleared takes
    // effect at once, and events are dropped while it is null.
    if (video.mVideoPlayInfoListener != null)
      video.mVideoPlayInfoListener.onVideoPlayStart(holder);
  }

  public void onVideoPlayProgressUpdate(VideoPlayInfoHolder holder) {
    if (video.mVideoPlayInfoListener != null)
      video.mVideoPlayInfoListener.onVideoPlayProgressUpdate(holder);
  }

  public void onVideoPlayPause(VideoPlayInfoHolder holder) {
    if (video.mVideoPlayInfoListener != null)
      video.mVideoPlayInfoListener.onVideoPlayPause(holder);
  }

  public void onVideoPlayStop(VideoPlayInfoHolder holder) {
    if (video.mVideoPlayInfoListener != null)
      video.mVideoPlayInfoListener.onVideoPlayStop(holder);
  }

  public void onVideoPlayComplete(VideoPlayInfoHolder holder) {
    if (video.mVideoPlayInfoListener != null)
      video.mVideoPlayInfoListener.onVideoPlayComplete(holder);
  }

  public void onVideoPlayError(VideoPlayInfoHolder holder) {
    if (video.mVideoPlayInfoListener != null)
      video.mVideoPlayInfoListener.onVideoPlayError(holder);
  }
}
