/*
 * Ends the loading phase of the comment list: it clears the controller's loading flag through a
 * static accessor, then hides the loading view, in that order.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;

import mqq.app.MobileQQ;

public class CommentListShowRunnable
  implements Runnable
{
  final CommentListBaseController controller;

  public CommentListShowRunnable(CommentListBaseController controller)
  {
    this.controller = controller;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    CommentListBaseController.setLoadingState(this.controller, false);
    this.controller.getLoadingView().setVisible(false);
  }
}
