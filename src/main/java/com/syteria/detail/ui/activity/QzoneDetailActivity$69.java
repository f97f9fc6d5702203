/*
 * Tells the activity that its list is idle, passing false.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$69
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$69(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    activity.onListIdle(false);
  }
}
