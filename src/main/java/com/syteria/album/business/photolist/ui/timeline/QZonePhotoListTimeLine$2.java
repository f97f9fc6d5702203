/*
 * A Runnable that starts the alpha animation given at construction on the timeline's animated
 * view. The caller can choose when the animation begins, and every run replays the same animation
 * instance.
 */
package com.syteria.album.business.photolist.ui.timeline;

import android.view.animation.AlphaAnimation;

import com.syteria.album.business.photolist.ui.timeline.QZonePhotoListTimeLine;

public class QZonePhotoListTimeLine$2
  implements Runnable
{
  final QZonePhotoListTimeLine timeLine;
  final AlphaAnimation animation;
  
  public QZonePhotoListTimeLine$2(QZonePhotoListTimeLine timeLine, AlphaAnimation animation)
  {
    this.timeLine = timeLine;
    this.animation = animation;
  }
  
  @Override
  public void run()
  {
    QZonePhotoListTimeLine.getAnimatedView(this.timeLine).startAnimation(this.animation);
  }
}
