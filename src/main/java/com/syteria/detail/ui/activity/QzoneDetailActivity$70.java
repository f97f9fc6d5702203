/*
 * Asks the activity to update its unread state.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$70
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$70(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    activity.updateUnreadState();
  }
}
