/*
 * A FIFO queue of action entries plus an atomic pending counter. enqueue wraps one action in an
 * ActionArray and raises the count. poll removes entries head first and returns null when the
 * queue is empty. isDone reads only the count, which falls only through countDown, so clearing or
 * polling the queue leaves it unchanged.
 */
package com.tencent.component.hdasync;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import mqq.app.MobileQQ;

public class HdAsyncActionGroup
{
  private AtomicInteger pendingCount;
  private LinkedList<HdAsyncActionGroup$ActionArray> queue;

  public HdAsyncActionGroup()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.queue = new LinkedList();
    this.pendingCount = new AtomicInteger(0);
  }

  protected void enqueue(HdAsyncAction paramHdAsyncAction)
  {
    this.pendingCount.incrementAndGet();
    HdAsyncActionGroup$ActionArray localActionArray = new HdAsyncActionGroup$ActionArray(this);
    localActionArray.actions = new HdAsyncAction[1];
    localActionArray.actions[0] = paramHdAsyncAction;
    this.queue.add(localActionArray);
  }

  public void clear()
  {
    if (this.queue != null)
      this.queue.clear();
  }

  public boolean isDone()
  {
    // Zero or below counts as done, so a fresh group with nothing enqueued is already done.
    return this.pendingCount.get() <= 0;
  }

  public void countDown()
  {
    this.pendingCount.decrementAndGet();
  }

  public HdAsyncActionGroup$ActionArray poll()
  {
    if (!this.queue.isEmpty())
      return this.queue.poll();
    return null;
  }
}
