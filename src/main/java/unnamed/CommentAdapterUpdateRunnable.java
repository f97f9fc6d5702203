/*
 * Deferred task that asks the comment list controller's task manager to update; it keeps no state
 * but the controller and does nothing else when run.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;

import mqq.app.MobileQQ;

public class CommentAdapterUpdateRunnable
  implements Runnable
{
  final CommentListBaseController controller;

  public CommentAdapterUpdateRunnable(CommentListBaseController controller)
  {
    this.controller = controller;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.controller.getTaskManager().update();
  }
}
