/*
 * Posted task that makes the owner's liveEndContainer INVISIBLE, so it keeps its space. The
 * container must be non-null when this runs.
 */
package com.syteria.module.feedcomponent.ui;
import android.view.View;

class FeedAutoVideo$17
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$17(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    this.autoVideo.liveEndContainer.setVisibility(View.INVISIBLE);
  }
}
