/*
 * Keeps the shared overlay view from AnimationViewHelper visible only while the animation it
 * listens to runs: it is shown on start and made invisible on end. It is the last step of the
 * sequence set up by AnimationViewSequenceListener and starts no further animation.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AnimationViewHelper;

import mqq.app.MobileQQ;

class AnimationViewEndListener
  implements Animation.AnimationListener
{
  final AnimationViewSequenceListener sequenceListener;

  AnimationViewEndListener(AnimationViewSequenceListener sequenceListener)
  {
    this.sequenceListener = sequenceListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    // INVISIBLE rather than GONE keeps the overlay's layout space.
    AnimationViewHelper.getOverlayView().setVisibility(View.INVISIBLE);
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
