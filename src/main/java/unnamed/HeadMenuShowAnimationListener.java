/*
 * Listens to the head menu's show animation and clears the container's animating flag when the
 * animation ends. It logs the start and the end.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusoperation.HeadMenuContainer;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class HeadMenuShowAnimationListener
  implements Animation.AnimationListener
{
  final HeadMenuContainer container;

  public HeadMenuShowAnimationListener(HeadMenuContainer paramHeadMenuContainer)
  {
    this.container = paramHeadMenuContainer;
    // dalvik hack: reference MobileQQ when the flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    // Unlike the hide listener, visibility is not changed here. The container is expected to be
    // visible before the show animation starts.
    HeadMenuContainer.setAnimating(this.container, false);
    QZLog.log(HeadMenuContainer.TAG, 1, "mShowAnimationListener:onAnimationEnd");
  }

  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    QZLog.log(HeadMenuContainer.TAG, 1, "mShowAnimationListener:onAnimationStart");
  }
}
