/*
 * Handles a click on the feed video and picks an action from the video's numeric state. In states
 * 3 and 5, or when the platform flags force it, ad, micro-ad and live videos go to the element
 * click listener, while other videos show the controller and set info visibility. State 1 starts
 * playback through the video manager; state 8 in fullscreen only refreshes the controller.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

public class VideoClickListener2
  implements View.OnClickListener
{
  final FeedAutoVideoFull video;

  public VideoClickListener2(FeedAutoVideoFull video)
  {
    this.video = video;
  }

  @Override
  public void onClick(View v)
  {
    PlayerLogUtil.log(4, "FeedAutoVideoFull", new StringBuilder().append("mVideoClickListener onClick: state=").append(this.video.getState()).toString());
    // Without play info nothing can be decided, so the click is logged and dropped.
    if (this.video.getVideoPlayInfo() == null)
    {
      PlayerLogUtil.log(6, "FeedAutoVideoFull", "mVideoClickListener onClick: getVideoPlayInfo() is null");
      return;
    }
    if ((this.video.getState() == 3) || (this.video.getState() == 5) || (BaseVideoManager.belowICE_CREAM) || (FeedVideoEnv.CLOSE_HARDWARE_ACCELERATED))
    {
      // Ad-like videos not coming from a feed video ad are forwarded; if no element click listener
      // is set, control falls through to the shared controller path below.
      if ((this.video.mVideoPlayInfo != null) && ((this.video.mVideoPlayInfo.isAdvMicro) || (this.video.mVideoPlayInfo.isAdFeeds) || (this.video.mVideoPlayInfo.isLiveVideo)) && (!this.video.mVideoPlayInfo.isFromFeedVideoAdv))
      {
        if (this.video.onFeedVideoElementClickListener != null)
        {
          FeedVideoElement element;
          // isAdvMicro takes precedence: a video flagged both as micro ad and as live is reported
          // as ADV_MICRO.
          if (this.video.mVideoPlayInfo.isAdvMicro)
            element = FeedVideoElement.ADV_MICRO;
          else
            element = FeedVideoElement.AUTO_VIDEO;
          this.video.onFeedVideoElementClickListener.onClick(v, element, this.video.feedPosition, this.video.mVideoPlayInfo);
          this.video.controllerView.updateLayout();
          // Only ads that need reporting also mark the click as user-made and show the controller;
          // either way the method returns here.
          if ((this.video.mVideoPlayInfo.isGdtAd) || (this.video.mVideoPlayInfo.needAdvReport))
          {
            this.video.clickedByUser = true;
            this.video.refreshController();
            this.video.controllerView.show();
          }
          return;
        }
      }
      else if (this.video.getState() == 5)
      {
        // In state 5 the click clears the user pause flag, and a cover showing a non-default
        // warning then stops the click before the controller is shown.
        this.video.userPaused = false;
        if ((this.video.mVideoCover != null) && (this.video.mVideoCover.mWarnType != BaseVideoCover.CoverWarnType.DEFAULT))
        {
          return;
        }
      }
      this.video.controllerView.show();
      // 8 and 0 are the values of View.GONE and View.VISIBLE: info is hidden in fullscreen or
      // landscape or when the play info asks for it, and shown otherwise.
      if ((this.video.playerControl != null) && ((this.video.playerControl.isFullScreen()) || (this.video.playerControl.isLandscape())))
        this.video.setVideoInfoVisible(8);
      else if ((this.video.mVideoPlayInfo != null) && (this.video.mVideoPlayInfo.shouldHideVideoInfo()))
        this.video.setVideoInfoVisible(8);
      else
        this.video.setVideoInfoVisible(0);
      this.video.clickedByUser = true;
      this.video.refreshController();
    }
    else if (this.video.getState() == 1)
    {
      // The user pause flag is cleared before startVideo only when the play info asks for it;
      // otherwise an earlier pause is kept.
      if (this.video.getVideoPlayInfo().shouldClearUserPause())
        this.video.userPaused = false;
      this.video.getBaseVideoManager().startVideo(this.video);
    }
    else
    {
      // Any other state, or state 8 outside fullscreen, ignores the click.
      if ((this.video.getState() != 8) || (this.video.playerControl == null) || (!this.video.playerControl.isFullScreen()))
        return;
      this.video.refreshController();
    }
  }
}
