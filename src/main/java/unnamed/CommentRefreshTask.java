/*
 * Runnable that refreshes the detail screen's comments from the service's current feed. It sets
 * the comment adapter's list and, if essence comments exist, the full comment adapter's list. It
 * then records emptiness and redraws through the list adapter.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class CommentRefreshTask
  implements Runnable
{
  final QzoneDetailActivity activity;

  public CommentRefreshTask(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Both lookups must be non-null, or the run does nothing. The feed and its comment info below
    // are dereferenced unchecked.
    if ((QzoneDetailActivity.getViewManager(this.activity) != null) && (QzoneDetailActivity.getDetailService(this.activity) != null))
    {
      QzoneDetailActivity.getViewManager(this.activity).getCommentAdapter().setComments(QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed().getCommentInfo().comments);
      if (QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed().getCommentEssence() != null)
        QzoneDetailActivity.getViewManager(this.activity).getFullCommentAdapter().setComments(QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed().getCommentEssence().commments);
      // The flag is true only for a null comments list; an empty list counts as having comments.
      QzoneDetailActivity.setCommentListEmpty(this.activity, QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed().getCommentInfo().comments == null);
      // The redraw call goes to getListAdapter, but only when getAdapter is non-null.
      if (QzoneDetailActivity.getAdapter(this.activity) != null)
        QzoneDetailActivity.getListAdapter(this.activity).notifyDataSetChanged();
    }
  }
}
