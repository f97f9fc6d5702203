/*
 * Turns the result of a passive feed pre-get into a reply for the request that started it. It runs
 * on the given looper and acts only on messages whose what is 999911. It packs the success flag
 * from arg1, the pending count when present, and the request id as the sequence id into a Bundle,
 * and sends that Bundle to callbackHandler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.webplugin.WebPluginHandleLogic;

import cooperation.qzone.remote.SendMsg;
import cooperation.qzone.util.QZLog;

public class PregetHandler extends Handler {
    final WebPluginHandleLogic webPluginLogic;

    final SendMsg sendMsg;

    final Handler callbackHandler;

    public PregetHandler(WebPluginHandleLogic webPluginHandleLogic, Looper looper, SendMsg sendMsg, Handler handler) {
        super(looper);
        this.webPluginLogic = webPluginHandleLogic;
        this.sendMsg = sendMsg;
        this.callbackHandler = handler;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 999911) {
            Bundle bundle = new Bundle();
            bundle.putInt("param.preget_success", message.arg1);
            // The count is added only when obj is a Long, converted through its string form;
            // otherwise the key is absent.
            if (message.obj != null && (message.obj instanceof Long)) {
                bundle.putLong("param.preget_undealcount", Long.valueOf(message.obj.toString()).longValue());
            }
            QZLog.i("WebPluginHandleLogic", 1, "pregetPassiveFeeds:restult:" + message.arg1 + ",undealcount:" + message.obj);
            bundle.putInt("param.preget_seqid", this.sendMsg.getRequestId());
            // The reply's what is the request id, so a receiver that filters on it, as
            // ActionResultHandler does, accepts this reply.
            Message obtain = Message.obtain(this.callbackHandler, this.sendMsg.getRequestId());
            obtain.obj = bundle;
            obtain.sendToTarget();
        }
    }
}
