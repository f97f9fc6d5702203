/*
 * Relays the first result of a download back to the request's callback handler. Every message it
 * receives, whatever its what, is resent to callbackHandler with what set to the request id and
 * the same obj. The handler then removes downloadKey from the logic's download state map.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.webplugin.WebPluginHandleLogic;

import cooperation.qzone.remote.SendMsg;

public class WebPluginForwardHandler extends Handler {
    final WebPluginHandleLogic webPluginLogic;
    final Handler callbackHandler;
    final SendMsg sendMsg;
    final String downloadKey;

    public WebPluginForwardHandler(WebPluginHandleLogic logic, Looper looper, Handler handler, SendMsg sendMsg, String downloadKey) {
        super(looper);
        this.webPluginLogic = logic;
        this.callbackHandler = handler;
        this.sendMsg = sendMsg;
        this.downloadKey = downloadKey;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        Message obtain = Message.obtain(this.callbackHandler, this.sendMsg.getRequestId());
        obtain.obj = message.obj;
        obtain.sendToTarget();
        // Removal happens after forwarding, so the entry stays until this handler gets a message.
        webPluginLogic.downLoadStateHashMap.remove(this.downloadKey);
    }
}
