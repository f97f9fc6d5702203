/*
 * Calls the activity's showPullQBossDialog when the runnable executes.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$33
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$33(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    activity.showPullQBossDialog();
  }
}
