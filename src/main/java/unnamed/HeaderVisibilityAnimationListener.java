/*
 * Finishes a header animation when it ends. The view's animation is cleared first. If followed is
 * true, the two follow-related views are swapped and the panel's follow-guide animating flag is
 * reset. Otherwise the fans view is slid in.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;

import mqq.app.MobileQQ;

public class HeaderVisibilityAnimationListener
  implements Animation.AnimationListener
{
  final HeaderPanel panel;
  final View view;
  final boolean followed;

  public HeaderVisibilityAnimationListener(HeaderPanel panel, View view, boolean followed)
  {
    this.panel = panel;
    this.view = view;
    this.followed = followed;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAnimationEnd(Animation animation)
  {
    this.view.clearAnimation();
    if (this.followed)
    {
      HeaderPanel.getHeaderView(this.panel).findViewById(2131371012).setVisibility(View.VISIBLE);
      HeaderPanel.getHeaderView(this.panel).findViewById(2131371009).setVisibility(View.GONE);
      HeaderPanel.setFollowGuideAnimating(this.panel, false);
      // Returning here keeps the followed branch from also sliding in the fans view.
      return;
    }
    HeaderPanel.slideInPanelView(this.panel, HeaderPanel.getFansView(this.panel), true);
  }

  @Override
  public void onAnimationRepeat(Animation animation)
  {
  }

  @Override
  public void onAnimationStart(Animation animation)
  {
  }
}
