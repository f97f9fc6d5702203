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
  final HdAsync this$0;

  HdAsyncCallback(HdAsync paramHdAsync)
  {
    this.this$0 = paramHdAsync;
  }

  public boolean handleMessage(Message paramMessage)
  {
    if ((paramMessage.obj instanceof HdAsyncMessage))
    {
      HdAsyncMessage localHdAsyncMessage = (HdAsyncMessage)paramMessage.obj;
      BaseResult localBaseResult = localHdAsyncMessage.action.call(localHdAsyncMessage.data);
      HdAsync.getActionGroup(this.this$0).countDown();
      if (localBaseResult != null)
        HdAsync.dispatchTo(this.this$0, localBaseResult.data, localBaseResult.success);
    }
    return false;
  }
}
