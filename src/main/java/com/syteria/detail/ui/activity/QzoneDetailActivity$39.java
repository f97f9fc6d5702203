/*
 * Refreshes the activity's comment count and then redraws the main adapter when one is set.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$39
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$39(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    activity.updateCommentCount();
    if (activity.adapter != null) {
      activity.adapter.notifyDataSetChanged();
    }
  }
}
