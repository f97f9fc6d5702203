/*
 * Forwards a click as a VIDEO_REMARK click on the remark layout, but only when the video has an
 * original URL and an element listener is set.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;

public class FeedRemarkClickListener implements View.OnClickListener {

  final BaseVideo video;

  public FeedRemarkClickListener(BaseVideo video) {
    this.video = video;
  }

  public void onClick(View v) {
    if (video.hasVideoOrigUrl() && (video.onFeedVideoElementClickListener != null))
      video.onFeedVideoElementClickListener.onClick(video.getRemarkLayout(), FeedVideoElement.VIDEO_REMARK, video.feedPosition, video);
  }
}
