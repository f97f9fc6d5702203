/*
 * Reloads comments through the detail service of the enclosing runnable's activity.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$91$1
  implements Runnable
{
  final QzoneDetailActivity$91 parent;
  
  QzoneDetailActivity$91$1(QzoneDetailActivity$91 param91)
  {
    this.parent = param91;
  }
  
  public void run()
  {
    // The service is checked for null first, so a missing service skips the reload instead of
    // throwing.
    if (QzoneDetailActivity.getDetailService(parent.activity) != null) {
      QzoneDetailActivity.getDetailService(parent.activity).reloadComments();
    }
  }
}
