/*
 * Asks the activity's detail service to reload its comments, with no null check on the service.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$32
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$32(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    QzoneDetailActivity.getDetailService(activity).reloadComments();
  }
}
