/*
 * Animator listener bound to one popup view. Only the end callback acts, passing the view to
 * GdtPopupTableView.removeFromParentOf; the cancel, repeat and start callbacks are empty.
 */
package unnamed;

import android.animation.Animator;

import com.syteria.commoncode.module.gdt.table.GdtPopupTableView;

public class PopupAnimatorListener implements Animator.AnimatorListener
{
  final GdtPopupTableView view;

  public PopupAnimatorListener(GdtPopupTableView paramGdtPopupTableView)
  {
    this.view = paramGdtPopupTableView;
  }

  @Override
  public void onAnimationCancel(android.animation.Animator paramAnimator)
  {
  }

  /**
   * A cancelled Android animator also calls onAnimationEnd after onAnimationCancel, so this
   * removal runs for cancelled animations too.
   */
  @Override
  public void onAnimationEnd(android.animation.Animator paramAnimator)
  {
    GdtPopupTableView.removeFromParentOf(this.view);
  }

  @Override
  public void onAnimationRepeat(android.animation.Animator paramAnimator)
  {
  }

  @Override
  public void onAnimationStart(android.animation.Animator paramAnimator)
  {
  }
}
