/*
 * Animation listener for hiding the comment list layout. It sets the layout's animating flag when
 * the animation starts. At the end it clears the flag and posts a task that makes the layout
 * invisible.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListLayout;

import mqq.app.MobileQQ;

public class CommentListHideAnimationListener
  implements Animation.AnimationListener
{
  final CommentListLayout layout;

  public CommentListHideAnimationListener(CommentListLayout layout)
  {
    this.layout = layout;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onAnimationEnd(Animation paramAnimation)
  {
    // Posting defers setVisible(false) to a later turn of the view's queue, and the flag on the
    // next line is cleared before that hide runs.
    this.layout.post(new CommentListHideRunnable(this));
    CommentListLayout.setAnimating(this.layout, false);
  }

  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  public void onAnimationStart(Animation paramAnimation)
  {
    CommentListLayout.setAnimating(this.layout, true);
  }
}
