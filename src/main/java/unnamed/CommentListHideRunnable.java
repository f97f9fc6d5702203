/*
 * Runnable posted by the hide animation listener that reaches the layout through that listener and
 * makes it invisible.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class CommentListHideRunnable
  implements Runnable
{
  final CommentListHideAnimationListener owner;

  CommentListHideRunnable(CommentListHideAnimationListener owner)
  {
    this.owner = owner;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    this.owner.layout.setVisible(false);
  }
}
