/*
 * Posted task that logs the event, hides liveErrorContainer as GONE and shows the play icon again
 * through the AutoVideoCover cover. liveErrorContainer must be non-null here.
 */
package com.syteria.module.feedcomponent.ui;
import android.view.View;

class FeedAutoVideo$24
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$24(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    this.autoVideo.logLiveEvent("FeedAutoVideo", "hideLiveErrorView");
    this.autoVideo.liveErrorContainer.setVisibility(View.GONE);
    ((AutoVideoCover) this.autoVideo.cover).setShowPlayIcon(true);
  }
}
