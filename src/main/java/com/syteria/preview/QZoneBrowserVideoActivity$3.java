package com.syteria.preview;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

class QZoneBrowserVideoActivity$3
  implements Runnable
{
  final QZoneBrowserVideoActivity this$0;

  QZoneBrowserVideoActivity$3(QZoneBrowserVideoActivity paramQZoneBrowserVideoActivity)
  {
    this.this$0 = paramQZoneBrowserVideoActivity;
  }

  @Override
  public void run()
  {
    // Hands the activity's playingVideos list to the feed video manager, 500 ms after resume.
    BaseVideoManager.getFeedVideoManager().onListIdleSingleVideo(this.this$0.playingVideos);
  }
}
