package com.tencent.component.hdasync;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the posted action on its looper, counts it off the group and hands its result on to the
 * next step of the chain.
 */
class HdAsyncCallback
  implements Handler.Callback
{
  final HdAsync hdAsync;

  HdAsyncCallback(HdAsync paramHdAsync)
  {
    this.hdAsync = paramHdAsync;
  }

  public boolean handleMessage(Message paramMessage)
  {
    if ((paramMessage.obj instanceof HdAsyncMessage))
    {
      HdAsyncMessage localHdAsyncMessage = (HdAsyncMessage)paramMessage.obj;
      BaseResult localBaseResult = localHdAsyncMessage.action.call(localHdAsyncMessage.data);
      HdAsync.getActionGroup(this.hdAsync).countDown();
      if (localBaseResult != null)
        HdAsync.dispatchTo(this.hdAsync, localBaseResult.data, localBaseResult.success);
    }
    return false;
  }
}
