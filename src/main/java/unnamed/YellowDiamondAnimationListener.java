/*
 * Delays the banner content's show animation when the banner's own animation begins. On start, if
 * the banner sits in a QZoneUserHomeActivity that has a handler, a YellowDiamondStartAnimationTask
 * is posted to that handler. The task reads the banner back through this listener's field. End and
 * repeat events are ignored.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;

import com.syteria.component.banner.YellowDiamondRemindFeeBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class YellowDiamondAnimationListener
  implements Animation.AnimationListener
{
  final YellowDiamondRemindFeeBanner banner;

  public YellowDiamondAnimationListener(YellowDiamondRemindFeeBanner paramYellowDiamondRemindFeeBanner)
  {
    this.banner = paramYellowDiamondRemindFeeBanner;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
  }

  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    // In any other context, or with a null handler, nothing is scheduled.
    if ((this.banner.getContext() instanceof QZoneUserHomeActivity))
    {
      Handler localHandler = ((QZoneUserHomeActivity)this.banner.getContext()).getHandler();
      if (localHandler != null)
        localHandler.postDelayed(new YellowDiamondStartAnimationTask(this), QzoneConfig.getInstance().getConfig("QZoneSetting", "BannerAnimationDelay", paramAnimation.getDuration()));
    }
  }
}
