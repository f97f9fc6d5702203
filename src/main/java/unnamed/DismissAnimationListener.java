/*
 * Listens on an animation for the runnable type that dismiss() posts. When the animation ends, it
 * closes the dialog through dismissWithoutAnimation and then sets canDismiss back to true.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.component.ActionSheetDialog$3;

public class DismissAnimationListener
  implements Animation.AnimationListener
{
  final ActionSheetDialog$3 owner;

  public DismissAnimationListener(ActionSheetDialog$3 owner)
  {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    try
    {
      ActionSheetDialog.dismissWithoutAnimation(this.owner.sheet);
      // Reset only after the real dismiss, so a dismiss() during the animation still does nothing.
      this.owner.sheet.canDismiss = true;
    }
    catch (Exception localException)
    {
    }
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
