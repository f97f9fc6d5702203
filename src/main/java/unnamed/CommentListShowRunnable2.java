package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Runnable posted by the show animation listener that reaches the layout through that listener and
 * makes it visible.
 */
class CommentListShowRunnable2
  implements Runnable
{
  final CommentListShowAnimationListener owner;

  CommentListShowRunnable2(CommentListShowAnimationListener owner)
  {
    this.owner = owner;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    this.owner.layout.setVisible(true);
  }
}
