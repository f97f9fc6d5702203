/*
 * When the banner's animation starts, schedules a banner runnable after the configured delay and
 * at once calls onStop on the banner. The end and repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.component.banner.BasePushBanner;
import com.syteria.component.banner.BasePushBanner$2$1;

public class PushBannerAnimationListener
  implements Animation.AnimationListener
{
  public final BasePushBanner banner;
  final long delayMillis;
  
  public PushBannerAnimationListener(BasePushBanner paramBasePushBanner, long paramLong)
  {
    this.banner = paramBasePushBanner;
    this.delayMillis = paramLong;
  }
  
  public void onAnimationEnd(Animation paramAnimation) {}
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation)
  {
    // The delay counts from the start of the animation, not its end.
    this.banner.getHandler().postDelayed(new BasePushBanner$2$1(this), this.delayMillis);
    this.banner.onStop();
  }
}
