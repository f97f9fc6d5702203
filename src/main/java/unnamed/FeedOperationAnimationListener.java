/*
 * When one animation on the operation bar ends, loads a second animation and starts it on the
 * praise button, chaining the two.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedOperation;

import mqq.app.MobileQQ;

public class FeedOperationAnimationListener
  implements Animation.AnimationListener
{
  final FeedOperation operation;

  public FeedOperationAnimationListener(FeedOperation operation)
  {
    this.operation = operation;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    int i = FeedResources.getAnimationId(4099);
    // Without a context nothing is loaded, which ends the chain.
    if (this.operation.getContext() == null)
      return;
    // The parameter is reused to hold the new animation; its id comes from the resource lookup for
    // 4099, done before the context check.
    paramAnimation = AnimationUtils.loadAnimation(this.operation.getContext(), i);
    // If loading yields no animation, the praise button is left alone.
    if (paramAnimation != null)
      this.operation.praiseButton.startAnimation(paramAnimation);
  }

  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
  }
}
