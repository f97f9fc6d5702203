/*
 * Runnable that copies the feed's comments and essence comments into their two adapters, then
 * updates the empty state and notifies the list adapter of the change.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;

import mqq.app.MobileQQ;

public class CommentListRefreshTask
  implements Runnable
{
  final CommentListBaseController controller;

  public CommentListRefreshTask(CommentListBaseController controller)
  {
    this.controller = controller;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    // If the feed is null, the adapters are left untouched, yet the empty state and refresh still
    // run.
    if (this.controller.getDataHolder().getFeed() != null)
    {
      if (this.controller.getDataHolder().getFeed().getCommentInfo() != null)
        this.controller.getCommentAdapter().setData(this.controller.getDataHolder().getFeed().getCommentInfo().comments);
      if (this.controller.getDataHolder().getFeed().getCommentEssence() != null)
        this.controller.getEssenceAdapter().setData(this.controller.getDataHolder().getFeed().getCommentEssence().commments);
    }
    // Must follow the setData calls so the empty state reflects the freshly set lists.
    CommentListBaseController.updateEmptyState(this.controller);
    this.controller.getListAdapter().notifyDataSetChanged();
  }
}
