/*
 * Hides the title bar when its animation ends, using INVISIBLE so the bar keeps its layout space
 * and stays shown while the animation runs.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.album.business.albumlist.controller.QzoneFriendVideoViewController;

public class VideoViewAnimationEndListener extends AnimationListenerAdapter
{
  final QzoneFriendVideoViewController controller;

  public VideoViewAnimationEndListener(QzoneFriendVideoViewController paramQzoneFriendVideoViewController)
  {
    this.controller = paramQzoneFriendVideoViewController;
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    QzoneFriendVideoViewController.getTitleBar(this.controller).setVisibility(View.INVISIBLE);
  }
}
