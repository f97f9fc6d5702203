/*
 * Updates the UI after more comments are loaded, using a feed captured at construction. The empty
 * state is shown first, comments and widget data are set from that feed, and the extra adapter and
 * both list adapters are then refreshed.
 */
package com.syteria.detail.ui.activity;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.util.QZLog;

class QzoneDetailActivity$36
  implements Runnable
{
  final QzoneDetailActivity activity;
  final BusinessFeedData feedData;
  
  QzoneDetailActivity$36(QzoneDetailActivity paramQzoneDetailActivity, BusinessFeedData paramBusinessFeedData)
  {
    this.activity = paramQzoneDetailActivity;
    this.feedData = paramBusinessFeedData;
  }
  
  public void run()
  {
    // This is used as the true branch of the ternary below, so the widget data is true exactly
    // when the service feed's comment list is null.
    boolean bool2 = true;
    // Unlike the related runnables, this also requires the main adapter to exist, because it calls
    // notifyDataSetChanged on it without a further check.
    if ((QzoneDetailActivity.getHelper(activity) != null) && (QzoneDetailActivity.getDetailService(activity) != null) && (activity.adapter != null))
    {
      activity.showEmptyState();
      if (feedData != null)
      {
        QzoneDetailActivity.getHelper(activity).getCommentAdapter().setComments(feedData.getCommentInfo().comments);
        // The empty flag comes from the service's feed, not from the captured feedData whose
        // comments were just set.
        QzoneDetailActivity.setCommentListEmpty(activity, QzoneDetailActivity.getDetailService(activity).getFeedData().getCommentInfo().comments == null);
        QzoneDetailActivity.getHelper(activity).getWidgetAdapter().setWidgetData(QzoneDetailActivity.getDetailService(activity).getFeedData().getCommentInfo().comments != null ? false : bool2);
      }
      // This runs even when feedData is null, so bindFeedData receives null in that case.
      QzoneDetailActivity.getHelper(activity).getExtraAdapter().bindFeedData(feedData);
      activity.adapter.notifyDataSetChanged();
      QzoneDetailActivity.getHelper(activity).getCommentAdapter().notifyDataSetChanged();
      QZLog.i("QZoneDetailActivity", "onGetMoreCommentSuccess notified1.");
    }
  }
}
