/*
 * Runs two overlay animations back to back on AnimationViewHelper's shared overlay view. The
 * animation this listens to shows the overlay while it runs. When it ends, a second AnimationSet
 * built from the helper's view width is started with an AnimationViewEndListener, which shows the
 * overlay again and hides it at the end.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AnimationViewHelper;

import mqq.app.MobileQQ;

public final class AnimationViewSequenceListener
  implements Animation.AnimationListener
{
  public AnimationViewSequenceListener()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    AnimationViewHelper.getOverlayView().setVisibility(View.INVISIBLE);
    // If the helper returns no set, the overlay stays invisible and the sequence stops here.
    AnimationSet localAnimationSet = AnimationViewHelper.getAnimationSet(AnimationViewHelper.getViewWidth());
    if (localAnimationSet != null)
    {
      localAnimationSet.setAnimationListener(new AnimationViewEndListener(this));
      AnimationViewHelper.getOverlayView().startAnimation(localAnimationSet);
    }
  }

  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    AnimationViewHelper.getOverlayView().setVisibility(View.VISIBLE);
  }
}
