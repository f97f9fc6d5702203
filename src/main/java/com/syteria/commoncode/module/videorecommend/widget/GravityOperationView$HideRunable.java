/*
 * Holds a GravityOperationView only weakly and calls its hide method when run. A pending delayed
 * post therefore does not keep the view alive after it is discarded.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class GravityOperationView$HideRunable
  implements Runnable
{
  private WeakReference viewRef;

  public GravityOperationView$HideRunable(GravityOperationView paramGravityOperationView)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.viewRef = new WeakReference(paramGravityOperationView);
  }

  @Override
  public void run()
  {
    // The view may already have been collected by the time the delayed post runs; then the run
    // does nothing.
    GravityOperationView localGravityOperationView = (GravityOperationView)this.viewRef.get();
    if (localGravityOperationView != null)
      localGravityOperationView.hide();
  }
}
