package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.business.plusunion.plusoperation.HeadMenuContainer;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class HeadMenuHideAnimationListener
  implements Animation.AnimationListener
{
  final HeadMenuContainer container;

  public HeadMenuHideAnimationListener(HeadMenuContainer paramHeadMenuContainer)
  {
    this.container = paramHeadMenuContainer;
    // dalvik hack: reference MobileQQ when the flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    // INVISIBLE: the menu keeps its layout space but is not drawn. Hiding waits for the
    // end so the animation stays visible.
    this.container.setVisibility(View.INVISIBLE);
    // The animating flag is cleared only once the animation ends.
    HeadMenuContainer.setAnimating(this.container, false);
    QZLog.log(HeadMenuContainer.TAG, 1, "mHideAnimationListener:onAnimationEnd");
  }

  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    QZLog.log(HeadMenuContainer.TAG, 1, "mHideAnimationListener:onAnimationStart");
  }
}
