/*
 * Asks the activity's comment helper to update itself; nothing here checks that commentHelper is
 * non-null.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$14
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$14(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    activity.commentHelper.update();
  }
}
