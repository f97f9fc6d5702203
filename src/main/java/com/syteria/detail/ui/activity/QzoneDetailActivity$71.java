/*
 * Releases the activity's detail service, with no null check on the service.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$71
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$71(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    QzoneDetailActivity.getDetailService(activity).release();
  }
}
