/*
 * Stops the pull-to-refresh indicator on the feed list view.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$72
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$72(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    QzoneDetailActivity.getFeedListView(activity).setRefreshing(false);
  }
}
