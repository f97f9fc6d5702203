/*
 * Runnable that records the given timestamp on the manager through its static setter, then asks
 * the manager to refresh, passing a null Handler, only if it reports itself active.
 */
package com.syteria.business.plusunion.business;

import android.os.Handler;

import unnamed.PlusUnionManager;

public class QzonePlusUnionService$2 implements Runnable
{
  final PlusUnionManager manager;
  final long timestamp;

  public QzonePlusUnionService$2(PlusUnionManager paramPlusUnionManager, long paramLong)
  {
    this.manager = paramPlusUnionManager;
    this.timestamp = paramLong;
  }

  @Override
  public void run()
  {
    PlusUnionManager.setLastTimestamp(this.manager, this.timestamp);
    if (this.manager.isActive())
      this.manager.refresh((Handler) null);
  }
}
