/*
 * Gives the activity's playingVideos list to the feed video manager's onListIdleSingleVideo;
 * onResume posts it 500 ms later, but only when autoplay is enabled.
 */
package com.syteria.preview;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

class QZoneBrowserVideoActivity$3
  implements Runnable
{
  final QZoneBrowserVideoActivity activity;

  QZoneBrowserVideoActivity$3(QZoneBrowserVideoActivity paramQZoneBrowserVideoActivity)
  {
    this.activity = paramQZoneBrowserVideoActivity;
  }

  @Override
  public void run()
  {
    BaseVideoManager.getFeedVideoManager().onListIdleSingleVideo(this.activity.playingVideos);
  }
}
