/*
 * Loads the captured feed's essence comments into the full-comment adapter, binds that feed to the
 * extra adapter and redraws the main adapter.
 */
package com.syteria.detail.ui.activity;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class QzoneDetailActivity$37
  implements Runnable
{
  final QzoneDetailActivity activity;
  final BusinessFeedData feedData;
  
  QzoneDetailActivity$37(QzoneDetailActivity paramQzoneDetailActivity, BusinessFeedData paramBusinessFeedData)
  {
    this.activity = paramQzoneDetailActivity;
    this.feedData = paramBusinessFeedData;
  }
  
  public void run()
  {
    if ((QzoneDetailActivity.getHelper(activity) != null) && (QzoneDetailActivity.getDetailService(activity) != null))
    {
      // The essence comments and the empty flag are updated only when the captured feed has an
      // essence list.
      if ((feedData != null) && (feedData.getCommentEssence() != null))
      {
        QzoneDetailActivity.getHelper(activity).getFullCommentAdapter().setComments(feedData.getCommentEssence().commments);
        // The empty check reads the service feed's essence, which can be null even when the
        // captured feed's essence is not, and that would throw.
        QzoneDetailActivity.setCommentListEmpty(activity, QzoneDetailActivity.getDetailService(activity).getFeedData().getCommentEssence().commments == null);
      }
      // bindFeedData is reached even when feedData is null.
      QzoneDetailActivity.getHelper(activity).getExtraAdapter().bindFeedData(feedData);
      if (activity.adapter != null) {
        activity.adapter.notifyDataSetChanged();
      }
    }
  }
}
