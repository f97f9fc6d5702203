/*
 * Delivers the result of one remote request back through the web plugin service. An instance is
 * built per SendMsg, copying its request id, command, callback flag and listener, and runs on the
 * looper of the shared "RealTime_HandlerThread". A message whose what equals that request id has
 * its obj stored under "data" in a new RecvMsg, which is handed to
 * WebPluginHandleService.dispatchMsg; the SendMsg's listener is called only as a fallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;

import com.syteria.common.webplugin.WebPluginHandleService;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;

import cooperation.qzone.remote.IActionListener;
import cooperation.qzone.remote.RecvMsg;
import cooperation.qzone.remote.SendMsg;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.io.Serializable;

public class ActionResultHandler extends Handler {
    final WebPluginHandleService service;
    private boolean needCallback;
    private int requestId;
    private String serviceCmd;
    private IActionListener actionListener;

    /**
     * Used on its own, this leaves requestId at 0, so only messages whose what is 0 get handled.
     */
    ActionResultHandler(WebPluginHandleService service) {
        super(QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").getLooper());
        this.service = service;
    }

    public ActionResultHandler(WebPluginHandleService webPluginHandleService, SendMsg sendMsg) {
        this(webPluginHandleService);
        this.requestId = sendMsg.getRequestId();
        this.serviceCmd = sendMsg.getServiceCmd();
        this.needCallback = sendMsg.isNeedCallback();
        this.actionListener = sendMsg.actionListener;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == this.requestId) {
            RecvMsg msg = new RecvMsg(this.requestId, this.serviceCmd);
            Object obj = message.obj;
            // Parcelable is tested before Serializable, so an object that is both is stored as
            // Parcelable; an object of any other type leaves "data" unset.
            if (obj instanceof Parcelable) {
                msg.extraData.putParcelable("data", (Parcelable) obj);
            } else if (obj instanceof Serializable) {
                msg.extraData.putSerializable("data", (Serializable) obj);
            } else if (obj instanceof SmartParcelable) {
                msg.extraData.putParcelable("data", ParcelableWrapper.obtain((SmartParcelable) obj));
            }
            // The listener runs only when dispatch returns false, a callback was requested and a
            // listener exists; a RemoteException from it is logged and dropped.
            if (!WebPluginHandleService.dispatchMsg(this.service, msg) && this.needCallback && this.actionListener != null) {
                try {
                    this.actionListener.onRecvFromMsg(msg);
                } catch (RemoteException e) {
                    QZLog.w(e);
                }
            }
        }
    }
}
