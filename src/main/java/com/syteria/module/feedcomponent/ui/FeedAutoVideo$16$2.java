/*
 * Runnable posted when the FeedAutoVideo$16 animation ends. It restores the play icon, then calls
 * hideLiveEndAnim on the owner.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$16$2
  implements Runnable
{
  final FeedAutoVideo$16 animationListener;
  
  FeedAutoVideo$16$2(FeedAutoVideo$16 param16)
  {
    this.animationListener = param16;
  }
  
  public void run()
  {
    this.animationListener.autoVideo.setShowPlayIcon(true);
    this.animationListener.autoVideo.hideLiveEndAnim();
  }
}
