/*
 * Handler bound to a given Looper that relays every message it receives to a reply Handler under
 * the SendMsg's request id. It then drops its own entry from the WebPluginHandleLogic's
 * downLoadStateHashMap.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.webplugin.WebPluginHandleLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.remote.SendMsg;

import mqq.app.MobileQQ;

public class DownloadStateHandler extends Handler
{
  final WebPluginHandleLogic handleLogic;
  final Handler replyHandler;
  final SendMsg sendMsg;
  final String downloadKey;

  public DownloadStateHandler(WebPluginHandleLogic handleLogic, Looper paramLooper, Handler replyHandler, SendMsg sendMsg, String downloadKey)
  {
    super(paramLooper);
    this.handleLogic = handleLogic;
    this.replyHandler = replyHandler;
    this.sendMsg = sendMsg;
    this.downloadKey = downloadKey;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    // The reply uses the request id as its what code and carries the received obj unchanged, so
    // the receiver can match it to the original request.
    Message localMessage = Message.obtain(this.replyHandler, this.sendMsg.getRequestId());
    localMessage.obj = paramMessage.obj;
    localMessage.sendToTarget();
    // Removal runs after every message, so the first message ends tracking under downloadKey.
    this.handleLogic.downLoadStateHashMap.remove(this.downloadKey);
  }
}
