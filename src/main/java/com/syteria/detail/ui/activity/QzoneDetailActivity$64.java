/*
 * Binds a captured feed to the helper's extra adapter and redraws the main adapter.
 */
package com.syteria.detail.ui.activity;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class QzoneDetailActivity$64
  implements Runnable
{
  final QzoneDetailActivity activity;
  final BusinessFeedData feedData;
  
  QzoneDetailActivity$64(QzoneDetailActivity paramQzoneDetailActivity, BusinessFeedData paramBusinessFeedData)
  {
    this.activity = paramQzoneDetailActivity;
    this.feedData = paramBusinessFeedData;
  }
  
  public void run()
  {
    // getHelper is not checked for null here, unlike the comment-loading runnables.
    QzoneDetailActivity.getHelper(activity).getExtraAdapter().bindFeedData(feedData);
    if (activity.adapter != null) {
      activity.adapter.notifyDataSetChanged();
    }
  }
}
