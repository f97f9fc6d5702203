/*
 * Copies comments from the detail service's feed into the helper's comment adapters and refreshes
 * the count, the empty flag and the main adapter.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$34
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$34(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    // Only the helper and the service are checked for null; a null getFeedData or getCommentInfo
    // would throw on the next line.
    if ((QzoneDetailActivity.getHelper(activity) != null) && (QzoneDetailActivity.getDetailService(activity) != null))
    {
      QzoneDetailActivity.getHelper(activity).getCommentAdapter().setComments(QzoneDetailActivity.getDetailService(activity).getFeedData().getCommentInfo().comments);
      // The full-comment adapter keeps its old list when the feed has no comment essence.
      if (QzoneDetailActivity.getDetailService(activity).getFeedData().getCommentEssence() != null) {
        QzoneDetailActivity.getHelper(activity).getFullCommentAdapter().setComments(QzoneDetailActivity.getDetailService(activity).getFeedData().getCommentEssence().commments);
      }
      activity.updateCommentCount();
      // setCommentListEmpty receives whether the service's comment list is null.
      QzoneDetailActivity.setCommentListEmpty(activity, QzoneDetailActivity.getDetailService(activity).getFeedData().getCommentInfo().comments == null);
      // The main adapter is redrawn last, after the count and the empty flag have been updated.
      if (activity.adapter != null) {
        activity.adapter.notifyDataSetChanged();
      }
    }
  }
}
