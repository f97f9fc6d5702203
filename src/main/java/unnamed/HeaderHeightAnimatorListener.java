/*
 * Drives a header layout's height from a ValueAnimator. Each frame posts a HeaderHeightUpdateTask
 * to the layout, which writes the animated value into the shared margin params and reapplies them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;

import mqq.app.MobileQQ;

public class HeaderHeightAnimatorListener
  implements ValueAnimator.AnimatorUpdateListener
{
  final HeaderPanel panel;
  final LinearLayout layout;
  final ViewGroup.MarginLayoutParams layoutParams;

  public HeaderHeightAnimatorListener(HeaderPanel panel, LinearLayout layout, ViewGroup.MarginLayoutParams layoutParams)
  {
    this.panel = panel;
    this.layout = layout;
    this.layoutParams = layoutParams;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator)
  {
    // A new task is posted per frame, so the height change runs on the layout's message queue
    // rather than inside this callback.
    this.layout.post(new HeaderHeightUpdateTask(this, animator));
  }
}
