/*
 * Defers applying a query result to the activity until the runnable executes.
 */
package com.syteria.detail.ui.activity;

import com.syteria.common.business.result.QZoneResult;

class QzoneDetailActivity$38
  implements Runnable
{
  final QzoneDetailActivity activity;
  /**
   * The result is captured once at construction, so a later run applies this exact object and not
   * whatever result arrived afterwards.
   */
  final QZoneResult result;
  
  QzoneDetailActivity$38(QzoneDetailActivity paramQzoneDetailActivity, QZoneResult paramQZoneResult)
  {
    this.activity = paramQzoneDetailActivity;
    this.result = paramQZoneResult;
  }
  
  /**
   * Passes the result fixed at construction to applyServiceResult when run.
   */
  public void run()
  {
    QzoneDetailActivity.applyServiceResult(activity, result);
  }
}
