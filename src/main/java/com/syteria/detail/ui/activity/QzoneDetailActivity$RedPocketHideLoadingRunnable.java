/*
 * Runnable that hides the activity's loading indicator when run, so that call can be posted or
 * scheduled as a task.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$RedPocketHideLoadingRunnable
implements Runnable
{
  final QzoneDetailActivity activity;

  QzoneDetailActivity$RedPocketHideLoadingRunnable(QzoneDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    this.activity.hideLoading();
  }
}
