/*
 * Applies a captured show value to the activity's refresh flag and marks an operation as pending,
 * through the holder's activity reference.
 */
package com.syteria.detail.ui.activity;

import unnamed.UiThreadCallbackAdapter;

public class QzoneDetailActivity$25$1
  implements Runnable
{
  final UiThreadCallbackAdapter holder;
  final boolean show;
  
  public QzoneDetailActivity$25$1(UiThreadCallbackAdapter paramUiThreadCallbackAdapter, boolean paramBoolean)
  {
    this.holder = paramUiThreadCallbackAdapter;
    this.show = paramBoolean;
  }
  
  public void run()
  {
    holder.activity.setRefreshFlag(show);
    // This is set to true whatever the value of show, so a pending operation is recorded even when
    // the refresh flag is turned off.
    holder.activity.operationPending = true;
  }
}
