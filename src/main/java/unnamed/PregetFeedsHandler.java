/*
 * Handler that waits for the result of a passive-feed pre-fetch, sent as message what 999911. It
 * packs the success code, an optional count and the request id into a Bundle and sends it to the
 * reply Handler under the SendMsg's request id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.webplugin.WebPluginHandleLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import cooperation.qzone.remote.SendMsg;

import mqq.app.MobileQQ;

public class PregetFeedsHandler extends Handler
{
  final WebPluginHandleLogic handleLogic;
  final SendMsg sendMsg;
  final Handler replyHandler;

  public PregetFeedsHandler(WebPluginHandleLogic paramWebPluginHandleLogic, Looper paramLooper, SendMsg paramSendMsg, Handler paramHandler)
  {
    super(paramLooper);
    this.handleLogic = paramWebPluginHandleLogic;
    this.sendMsg = paramSendMsg;
    this.replyHandler = paramHandler;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    // Any other what value returns at once; only 999911 falls through the switch to the code
    // below.
    switch (paramMessage.what)
    {
    default:
      return;
    case 999911:
    }
    Bundle localBundle = new Bundle();
    localBundle.putInt("param.preget_success", paramMessage.arg1);
    // The count is added only when obj is a Long; otherwise the key is absent, although the log
    // line still prints obj as given.
    if ((paramMessage.obj != null) && ((paramMessage.obj instanceof Long)))
      localBundle.putLong("param.preget_undealcount", Long.valueOf(paramMessage.obj.toString()).longValue());
    QZLog.info("WebPluginHandleLogic", 1, "pregetPassiveFeeds:restult:" + paramMessage.arg1 + ",undealcount:" + paramMessage.obj);
    // The request id goes into the Bundle and is also used as the reply's what code.
    localBundle.putInt("param.preget_seqid", this.sendMsg.getRequestId());
    Message localMessage = Message.obtain(this.replyHandler, this.sendMsg.getRequestId());
    localMessage.obj = localBundle;
    localMessage.sendToTarget();
  }
}
