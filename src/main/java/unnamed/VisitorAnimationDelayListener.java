/*
 * Animation listener for the visitor widget that acts only when an animation ends: it tells the
 * controller the visitor has been shown, then schedules message 2 on the controller's handler
 * after the display duration. In VisitorHandler, message 2 hides the visitor.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.cover.business.QZoneWidgetVisitorController;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class VisitorAnimationDelayListener
  implements Animation.AnimationListener
{
  final QZoneWidgetVisitorController controller;
  
  public VisitorAnimationDelayListener(QZoneWidgetVisitorController paramQZoneWidgetVisitorController)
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
    QZoneWidgetVisitorController.onVisitorShown(this.controller);
    // The delay is in milliseconds, so the visitor stays visible for getDisplayDuration ms before
    // the hide message arrives.
    QZoneWidgetVisitorController.getHandler(this.controller).sendEmptyMessageDelayed(2, QZoneWidgetVisitorController.getDisplayDuration());
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {}
}
