/*
 * Starts the banner content's show animation once the delay posted by
 * YellowDiamondAnimationListener has passed.
 */
package unnamed;

import com.syteria.component.banner.YellowDiamondRemindFeeBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class YellowDiamondStartAnimationTask
  implements Runnable
{
  final YellowDiamondAnimationListener listener;

  YellowDiamondStartAnimationTask(YellowDiamondAnimationListener paramYellowDiamondAnimationListener)
  {
    this.listener = paramYellowDiamondAnimationListener;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Content visibility is checked when the task runs, not when it was posted. If the content was
    // hidden during the delay, no animation starts.
    if (this.listener.banner.isContentShown())
      YellowDiamondRemindFeeBanner.getContentView(this.listener.banner).startAnimation(YellowDiamondRemindFeeBanner.getShowAnimation(this.listener.banner));
  }
}
