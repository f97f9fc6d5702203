/*
 * Animation listener that, when an animation ends, sends message 0 to the visitor controller's
 * handler. In VisitorHandler, 0 clears other pending 0 messages and schedules message 1, which
 * shows the next visitor, 400 ms later, so the end of this animation starts the next visitor step.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.cover.business.QZoneWidgetVisitorController;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class VisitorAnimationRefreshListener
  implements Animation.AnimationListener
{
  final QZoneWidgetVisitorController controller;
  
  public VisitorAnimationRefreshListener(QZoneWidgetVisitorController paramQZoneWidgetVisitorController)
  {
    this.controller = paramQZoneWidgetVisitorController;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    QZoneWidgetVisitorController.getHandler(this.controller).sendEmptyMessage(0);
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {}
}
