package unnamed;

import android.view.animation.Animation;

import common.config.service.QzoneConfig;

import com.syteria.component.banner.YellowDiamondTopBanner;
import com.syteria.component.banner.YellowDiamondTopBanner$3$1;

public class TopBannerAnimationListener implements Animation.AnimationListener
{
  public final YellowDiamondTopBanner banner;

  public TopBannerAnimationListener(YellowDiamondTopBanner paramYellowDiamondTopBanner)
  {
    this.banner = paramYellowDiamondTopBanner;
  }

  public void onAnimationEnd(Animation paramAnimation)
  {
  }

  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  /**
   * Posts the delayed follow-up through the banner's own handler at animation start. The delay
   * comes from the config, else the entrance animation's duration.
   */
  public void onAnimationStart(Animation paramAnimation)
  {
    this.banner.getHandler().postDelayed(new YellowDiamondTopBanner$3$1(this), QzoneConfig.getInstance().getConfig("QZoneSetting", "BannerAnimationDelay", paramAnimation.getDuration()));
  }
}
