/*
 * Routes a tap on a feed video to one of several actions, depending on the video's play info, its
 * state code and whether the hardware-accelerated path is available. Ad-micro videos go to the
 * element listener. An auto-play video in state 1 is started in place. Any other video notifies
 * the listener and may then stop playback, send a second detailed click or call onVideoClick.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

public class FeedVideoClickHandler implements View.OnClickListener {

  final BaseVideo video;

  public FeedVideoClickHandler(BaseVideo video) {
    this.video = video;
  }

  public void onClick(View v) {
    Logger2.log(4, video.LOG_TAG, "Feed Video View onClick: enter video popup");
    // onFeedVideoElementClickListener is not null-checked on this branch or on the state-1
    // auto-play branch below.
    if ((video.mVideoPlayInfo != null) && (video.mVideoPlayInfo.isAdvMicro))
      video.onFeedVideoElementClickListener.onClick(v, FeedVideoElement.ADV_MICRO, video.feedPosition, video.mVideoPlayInfo);
    else if ((video.mVideoPlayInfo != null) && (video.mVideoPlayInfo.isAutoPlay()) && (video.getState() == 1)) {
      // The in-place start needs an API level of at least ICE_CREAM and hardware acceleration left
      // enabled; otherwise the tap becomes a plain AUTO_VIDEO click.
      if ((!BaseVideoManager.belowICE_CREAM) && (!FeedVideoEnv.CLOSE_HARDWARE_ACCELERATED)) {
        video.getBaseVideoManager().startVideo(video);
        FeedVideoEnv.externalFunc.hideWindowPlay();
      }
      else {
        video.onFeedVideoElementClickListener.onClick(v, FeedVideoElement.AUTO_VIDEO, video.feedPosition, video.mVideoPlayInfo);
      }
    }
    else {

      if (video.onFeedVideoElementClickListener != null) {
        video.onFeedVideoElementClickListener.onClick(v,
                FeedVideoElement.AUTO_VIDEO, video.feedPosition, video.mVideoPlayInfo);
        // An extra click report is sent only for free-traffic users who are not on Wi-Fi; the last
        // argument tells live videos from others.
        if ((video.mVideoPlayInfo != null) && (FeedVideoEnv.externalFunc.isFreeTraffic()) && (!FeedVideoEnv.isWifiConnected())) {
          FeedVideoEnv.externalFunc.reportClick("8", "213", "2");
          if (video.mVideoPlayInfo.isLiveVideo)
            FeedVideoEnv.externalFunc.reportToLp00064(686, 2, 1);
          else
            FeedVideoEnv.externalFunc.reportToLp00064(686, 2, 2);
        }
      }

      // This branch covers any state other than 1, 2 or 3 when the hardware path is available; in
      // it, only state 5 stops playback.
      if ((video.getState() != 3) && (video.getState() != 2) && (video.getState() != 1) && (!BaseVideoManager.belowICE_CREAM) && (!FeedVideoEnv.CLOSE_HARDWARE_ACCELERATED))
      {
        if ((video.getState() == 5)) {
          video.getBaseVideoManager().stopVideoPlayback();
        }
      }
      else if ((video.mVideoPlayInfo != null) && (video.onFeedVideoElementClickListener != null)) {
        video.onFeedVideoElementClickListener.onClick(v, FeedVideoElement.AUTO_VIDEO_CLICK, video.feedPosition, video.mVideoPlayInfo);
        // Copies the cover's current on-screen size into the cover URL object.
        if (video.mVideoPlayInfo.coverUrl != null) {
          video.mVideoPlayInfo.coverUrl.width = video.getVideoCoverWidth();
          video.mVideoPlayInfo.coverUrl.height = video.getVideoCoverHeight();
        }
        FeedVideoEnv.externalFunc.hidePlayTips();
        // onVideoClick runs only for non-auto-play videos outside states 1 and 2.
        if ((video.getState() != 2) && (video.getState() != 1)) {
          if ((video.mVideoPlayInfo.isAutoPlay()))
            return;
          video.onVideoClick();
        }
      }
    }
  }
}
