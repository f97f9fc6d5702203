/*
 * Runs the activity's handleMqqFlag when the runnable executes.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$73
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$73(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    activity.handleMqqFlag();
  }
}
