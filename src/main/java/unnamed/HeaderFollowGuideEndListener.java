package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;

import mqq.app.MobileQQ;

/**
 * Ends the first step of the home page follow guide: once the fans-and-follow container has grown
 * to its height, the follow module slides in (and after it the fans module).
 */
public class HeaderFollowGuideEndListener extends AnimatorListenerAdapter
{
  final HeaderPanel panel;
  final LinearLayout followContainer;

  public HeaderFollowGuideEndListener(HeaderPanel panel, LinearLayout followContainer)
  {
    this.panel = panel;
    this.followContainer = followContainer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAnimationEnd(Animator animator)
  {
    HeaderPanel.slideInPanelView(this.panel, HeaderPanel.getFollowView(this.panel), false);
  }
}
