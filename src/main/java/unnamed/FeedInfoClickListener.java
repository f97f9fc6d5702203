/*
 * Forwards a click to the feed element listener as a VIDEO_REMARK click on the remark layout,
 * passing the feed position and the video.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;

public class FeedInfoClickListener implements View.OnClickListener {

  final BaseVideo video;

  public FeedInfoClickListener(BaseVideo video) {
    this.video = video;
  }

  public void onClick(View v) {
    // Does nothing if the video has no play info yet or no element listener is attached.
    if ((video.mVideoPlayInfo != null) && (video.onFeedVideoElementClickListener != null))
      video.onFeedVideoElementClickListener.onClick(video.getRemarkLayout(), FeedVideoElement.VIDEO_REMARK, video.feedPosition, video);
  }
}
