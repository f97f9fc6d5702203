package unnamed;

import android.view.animation.Animation;

import com.syteria.component.banner.YellowDiamondRemindFeeBanner;

/**
 * The remind-fee banner's pulse: each pulse that ends starts the next one while the banner is
 * still shown.
 */
public class RemindFeePulseListener implements Animation.AnimationListener
{
  final YellowDiamondRemindFeeBanner banner;

  public RemindFeePulseListener(YellowDiamondRemindFeeBanner paramYellowDiamondRemindFeeBanner)
  {
    this.banner = paramYellowDiamondRemindFeeBanner;
  }

  public void onAnimationEnd(Animation paramAnimation)
  {
    if (this.banner.isBannerVisible())
      this.banner.container.startAnimation(this.banner.pulseAnimation);
  }

  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  public void onAnimationStart(Animation paramAnimation)
  {
  }
}
