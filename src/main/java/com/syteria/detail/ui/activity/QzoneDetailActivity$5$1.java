/*
 * Calls initGameMode on the activity held by the enclosing runnable.
 */
package com.syteria.detail.ui.activity;

class QzoneDetailActivity$5$1
  implements Runnable
{
  final QzoneDetailActivity$5 parent;
  
  QzoneDetailActivity$5$1(QzoneDetailActivity$5 param5)
  {
    this.parent = param5;
  }
  
  public void run()
  {
    parent.activity.initGameMode();
  }
}
