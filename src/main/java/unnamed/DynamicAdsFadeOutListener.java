/*
 * Animation callback for the dynamic ads banner: when the fade animation ends, the banner's fade
 * view is set fully transparent.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.component.banner.DynamicAdsBanner;

public class DynamicAdsFadeOutListener
  implements Animation.AnimationListener
{
  final DynamicAdsBanner banner;
  
  public DynamicAdsFadeOutListener(DynamicAdsBanner banner)
  {
    this.banner = banner;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    // If the fade view is null, nothing happens. The start and repeat callbacks are left empty.
    if (DynamicAdsBanner.getFadeView(this.banner) != null) {
      DynamicAdsBanner.getFadeView(this.banner).setAlpha(0.0F);
    }
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
