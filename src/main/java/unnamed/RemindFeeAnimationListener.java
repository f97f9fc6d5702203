package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;

import common.config.service.QzoneConfig;

import com.syteria.component.banner.YellowDiamondRemindFeeBanner;
import com.syteria.component.banner.YellowDiamondRemindFeeBanner$2$1;

public class RemindFeeAnimationListener implements Animation.AnimationListener
{
  public final YellowDiamondRemindFeeBanner banner;

  public RemindFeeAnimationListener(YellowDiamondRemindFeeBanner paramYellowDiamondRemindFeeBanner)
  {
    this.banner = paramYellowDiamondRemindFeeBanner;
  }

  public void onAnimationEnd(Animation paramAnimation)
  {
  }

  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  /**
   * The follow-up is scheduled on the main thread when the animation starts, not when it ends. The
   * delay comes from the config, else the entrance animation's duration.
   */
  public void onAnimationStart(Animation paramAnimation)
  {
    Handler localHandler = new Handler(Looper.getMainLooper());
    if (localHandler != null)
      localHandler.postDelayed(new YellowDiamondRemindFeeBanner$2$1(this), QzoneConfig.getInstance().getConfig("QZoneSetting", "BannerAnimationDelay", paramAnimation.getDuration()));
  }
}
