/*
 * Runnable posted when the FeedAutoVideo$16 animation starts. It hides the play icon through the
 * owner's cover cast to AutoVideoCover.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$16$1
  implements Runnable
{
  final FeedAutoVideo$16 animationListener;
  
  FeedAutoVideo$16$1(FeedAutoVideo$16 param16)
  {
    this.animationListener = param16;
  }
  
  public void run()
  {
    ((AutoVideoCover) this.animationListener.autoVideo.cover).setShowPlayIcon(false);
  }
}
