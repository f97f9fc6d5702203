/*
 * Runnable posted when the FeedAutoVideo$18 animation starts. It hides the play icon directly on
 * the owner rather than through the cover.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$18$1
  implements Runnable
{
  final FeedAutoVideo$18 animationListener;
  
  FeedAutoVideo$18$1(FeedAutoVideo$18 param18)
  {
    this.animationListener = param18;
  }
  
  public void run()
  {
    this.animationListener.autoVideo.setShowPlayIcon(false);
  }
}
