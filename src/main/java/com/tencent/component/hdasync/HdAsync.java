/*
 * Chains queued actions and runs them on their Loopers. addAction gives each action the host and
 * queues it in an HdAsyncActionGroup. start posts the first entry, and each later dispatchTo call
 * with a true flag posts the next one with the supplied data as its input. A post wraps the action
 * and its data in an HdAsyncMessage for a Handler on the action's Looper, with an HdAsyncCallback
 * bound to this instance. Once the group reports nothing pending, the run is marked finished and
 * the queue is cleared.
 */
package com.tencent.component.hdasync;

import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;


public class HdAsync
{
  private HdAsyncActionGroup actionGroup;
  private boolean finished;
  private Object host;
  private boolean paused;
  private boolean started;

  private HdAsync(Object paramObject)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.host = paramObject;
    this.actionGroup = new HdAsyncActionGroup();
  }

  public static HdAsync create(Object paramObject)
  {
    return new HdAsync(paramObject);
  }

  public static void dispatchTo(HdAsync paramHdAsync, Object paramObject, boolean paramBoolean)
  {
    paramHdAsync.dispatch(paramObject, paramBoolean);
  }

  public static HdAsyncActionGroup getActionGroup(HdAsync paramHdAsync)
  {
    return paramHdAsync.actionGroup;
  }

  /**
   * Does nothing if the flag is false or the run is paused. An action with no Looper is polled but
   * never posted. Whether the run is done depends on the pending count, not on the queue.
   */
  private void runActions(Object paramObject, boolean paramBoolean)
  {
    if ((this.actionGroup != null) && (!this.actionGroup.isDone()))
    {
      if ((!paramBoolean) || (this.paused))
        return;
      HdAsyncActionGroup$ActionArray localActionArray = this.actionGroup.poll();
      if (localActionArray == null)
        return;
      BaseAction[] arrayOfBaseAction = localActionArray.actions;
      int j = arrayOfBaseAction.length;
      for (int k = 0; k < j; k++)
      {
        BaseAction localBaseAction = arrayOfBaseAction[k];
        if (localBaseAction.looper != null)
        {
          localBaseAction.setHdAsync(this);
          Handler localHandler = new Handler(localBaseAction.looper, new HdAsyncCallback(this));
          Message localMessage = Message.obtain();
          HdAsyncMessage localHdAsyncMessage = new HdAsyncMessage();
          localHdAsyncMessage.action = localBaseAction;
          localHdAsyncMessage.data = paramObject;
          localMessage.obj = localHdAsyncMessage;
          // Any nonzero timeout delays delivery by that many milliseconds.
          if (localBaseAction.timeout == 0L)
            localHandler.sendMessage(localMessage);
          else
            localHandler.sendMessageDelayed(localMessage, localBaseAction.timeout);
        }
      }
    }
    else
    {
      this.started = false;
      this.finished = true;
      cancelPending();
    }
  }

  public synchronized HdAsync addAction(HdAsyncAction paramHdAsyncAction)
  {
    if (paramHdAsyncAction != null)
    {
      paramHdAsyncAction.setHost(this.host);
      this.actionGroup.enqueue(paramHdAsyncAction);
    }
    return this;
  }

  public void cancelPending()
  {
    if (this.actionGroup != null)
      this.actionGroup.clear();
  }

  private synchronized void dispatch(Object paramObject, boolean paramBoolean)
  {
    runActions(paramObject, paramBoolean);
  }

  public synchronized HdAsync start()
  {
    this.paused = false;
    if (!this.started)
    {
      this.started = true;
      runActions(null, true);
    }
    return this;
  }
}
