/*
 * Pushes the service feed's comments into the helper's comment adapter and, when an essence list
 * exists, into the full-comment adapter. It then updates the count and the empty flag, and redraws
 * the main adapter when there is one.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$35
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$35(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    if ((QzoneDetailActivity.getHelper(activity) != null) && (QzoneDetailActivity.getDetailService(activity) != null))
    {
      QzoneDetailActivity.getHelper(activity).getCommentAdapter().setComments(QzoneDetailActivity.getDetailService(activity).getFeedData().getCommentInfo().comments);
      // With a null essence the full-comment adapter is left unchanged.
      if (QzoneDetailActivity.getDetailService(activity).getFeedData().getCommentEssence() != null) {
        QzoneDetailActivity.getHelper(activity).getFullCommentAdapter().setComments(QzoneDetailActivity.getDetailService(activity).getFeedData().getCommentEssence().commments);
      }
      activity.updateCommentCount();
      // The empty flag is true only for a null list; an empty non-null list counts as not empty.
      QzoneDetailActivity.setCommentListEmpty(activity, QzoneDetailActivity.getDetailService(activity).getFeedData().getCommentInfo().comments == null);
      if (activity.adapter != null) {
        activity.adapter.notifyDataSetChanged();
      }
    }
  }
}
