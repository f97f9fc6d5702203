/*
 * Bridges the player's callbacks for the owning FeedAutoVideo to the AutoPlayConfig singleton. A
 * start marks playback as started. A stop and an error both mark it stopped, so the shared
 * auto-play state is released even when playback fails. Complete, pause and progress callbacks
 * change nothing.
 */
package com.syteria.module.feedcomponent.ui;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import unnamed.AutoPlayConfig;

class FeedAutoVideo$1
  implements BaseVideoManager.VideoPlayInfoListener
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$1(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void onVideoPlayComplete(VideoPlayInfoHolder paramVideoPlayInfoHolder) {}
  
  /**
   * An error is reported exactly like a normal stop.
   */
  public void onVideoPlayError(VideoPlayInfoHolder paramVideoPlayInfoHolder)
  {
    AutoPlayConfig.getInstance().onVideoPlayStopped();
  }
  
  public void onVideoPlayPause(VideoPlayInfoHolder paramVideoPlayInfoHolder) {}
  
  public void onVideoPlayProgressUpdate(VideoPlayInfoHolder paramVideoPlayInfoHolder) {}
  
  public void onVideoPlayStart(VideoPlayInfoHolder paramVideoPlayInfoHolder)
  {
    AutoPlayConfig.getInstance().onVideoPlayStarted();
  }
  
  public void onVideoPlayStop(VideoPlayInfoHolder paramVideoPlayInfoHolder)
  {
    AutoPlayConfig.getInstance().onVideoPlayStopped();
  }
}
