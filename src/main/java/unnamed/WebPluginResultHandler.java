/*
 * Relays an HTML fetch result to the request's callback handler. Only messages whose what is 203
 * are handled: the QZoneResult is unpacked and its Bundle copied. The copy gets the web hash code
 * and the success flag, and is sent to callbackHandler with what set to the request id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.webplugin.WebPluginHandleLogic;

import cooperation.qzone.remote.SendMsg;
import cooperation.qzone.util.QZLog;

public class WebPluginResultHandler extends Handler {
    final WebPluginHandleLogic webPluginLogic;
    final int hashCode;
    final Handler callbackHandler;
    final SendMsg sendMsg;

    public WebPluginResultHandler(WebPluginHandleLogic logic, Looper looper, int hashCode, Handler callbackHandler, SendMsg sendMsg) {
        super(looper);
        this.webPluginLogic = logic;
        this.hashCode = hashCode;
        this.callbackHandler = callbackHandler;
        this.sendMsg = sendMsg;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 203) {
            QZoneResult result = QZoneResult.unpack(message);
            // The keys are added to a copy, so the bundle of the unpacked result is left as it
            // was.
            Bundle bundle = new Bundle(result.getBundle());
            bundle.putInt("web_hash_code", this.hashCode);
            bundle.putBoolean("wns_html_success", result.getSucceed());
            // The log line is built only when QZLog's color level is on.
            if (QZLog.isColorLevel()) {
                QZLog.d("wns_html", 2, new StringBuilder().append("WebPluginHandleLogic handleMessage susscess:").append(result.getSucceed()).append(" url:").append(bundle.getString("url")).toString());
            }
            Message obtain = Message.obtain(this.callbackHandler, this.sendMsg.getRequestId());
            obtain.obj = bundle;
            obtain.sendToTarget();
        }
    }
}
