/*
 * Runnable that reloads the comment lists on the detail screen from the detail service's current
 * feed. The regular comments go into the comment adapter, and the essence comments go into the
 * full comment adapter when they exist. The task then stores whether the comment list is empty.
 * Last, it notifies the comment list adapter.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class CommentAdapterRefreshTask
  implements Runnable
{
  final QzoneDetailActivity activity;

  public CommentAdapterRefreshTask(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // If the view manager or the detail service is null, nothing happens. getCurrentFeed and
    // getCommentInfo are dereferenced with no null check, so they must be set whenever both of
    // these exist.
    if ((QzoneDetailActivity.getViewManager(this.activity) != null) && (QzoneDetailActivity.getDetailService(this.activity) != null))
    {
      QzoneDetailActivity.getViewManager(this.activity).getCommentAdapter().setComments(QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed().getCommentInfo().comments);
      if (QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed().getCommentEssence() != null)
        QzoneDetailActivity.getViewManager(this.activity).getFullCommentAdapter().setComments(QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed().getCommentEssence().commments);
      // The empty flag is true only when the comments reference itself is null; a non-null list
      // with zero entries counts as not empty.
      QzoneDetailActivity.setCommentListEmpty(this.activity, QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed().getCommentInfo().comments == null);
      // notifyDataSetChanged runs only when getFallbackAdapter returns non-null.
      if (QzoneDetailActivity.getFallbackAdapter(this.activity) != null)
        QzoneDetailActivity.getCommentListAdapter(this.activity).notifyDataSetChanged();
    }
  }
}
