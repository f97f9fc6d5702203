/*
 * Handler that, for message what 203, unpacks a QZoneResult, copies its Bundle, adds the web hash
 * code and a success flag, and sends the copy to the reply Handler under the SendMsg request id.
 * Other message codes are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.webplugin.WebPluginHandleLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import cooperation.qzone.remote.SendMsg;

import mqq.app.MobileQQ;

public class WnsHtmlResultHandler extends Handler
{
  final WebPluginHandleLogic handleLogic;
  final int webHashCode;
  final Handler replyHandler;
  final SendMsg sendMsg;

  public WnsHtmlResultHandler(WebPluginHandleLogic paramWebPluginHandleLogic, Looper paramLooper, int paramInt, Handler paramHandler, SendMsg paramSendMsg)
  {
    super(paramLooper);
    this.handleLogic = paramWebPluginHandleLogic;
    this.webHashCode = paramInt;
    this.replyHandler = paramHandler;
    this.sendMsg = paramSendMsg;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    if (paramMessage.what == 203)
    {
      QZoneResult localQZoneResult = QZoneResult.unpack(paramMessage);
      // The mappings are copied into a new Bundle, so the added keys do not change the result's
      // own Bundle.
      Bundle localBundle = new Bundle(localQZoneResult.getBundle());
      // The reply carries both the hash code given at construction and the request id as its what
      // code.
      localBundle.putInt("web_hash_code", this.webHashCode);
      localBundle.putBoolean("wns_html_success", localQZoneResult.getSucceed());
      // The debug line is built only when logging is enabled, and it reads "url" from the copied
      // Bundle, which gives null if the result had none.
      if (QZLog.isLogEnabled())
        QZLog.debug("wns_html", 2, "WebPluginHandleLogic handleMessage susscess:" + localQZoneResult.getSucceed() + " url:" + localBundle.getString("url"));
      Message localMessage = Message.obtain(this.replyHandler, this.sendMsg.getRequestId());
      localMessage.obj = localBundle;
      localMessage.sendToTarget();
    }
  }
}
