/*
 * Runnable that moves the comment list's selection to its last row, counting header views.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;

import mqq.app.MobileQQ;

public class CommentListScrollToBottomTask
  implements Runnable
{
  final CommentListBaseController controller;

  public CommentListScrollToBottomTask(CommentListBaseController controller)
  {
    this.controller = controller;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    // Index = headers + adapter count − 1, clamped at 0. For example, 2 headers and 5 items give
    // 6; no headers and an empty adapter give −1, which becomes 0.
    CommentListBaseController.getListView(this.controller).getAbsListView().setSelection(Math.max(0, CommentListBaseController.getListView(this.controller).getAbsListView().getHeaderViewsCount() + this.controller.getListAdapter().getCount() - 1));
  }
}
