/*
 * Handler on the looper of the "RealTime_HandlerThread" that turns a result message for one
 * SendMsg into a RecvMsg and delivers it through WebPluginHandleService. If delivery fails and the
 * request asked for a callback, it falls back to the request's IActionListener. The public
 * constructor copies the request id, command, callback flag and listener from the SendMsg, so no
 * reference to the SendMsg itself is kept.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;

import com.syteria.common.webplugin.WebPluginHandleService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;

import cooperation.qzone.remote.IActionListener;
import cooperation.qzone.remote.RecvMsg;
import cooperation.qzone.remote.SendMsg;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.Serializable;

import mqq.app.MobileQQ;

public class RealTimeMessageHandler extends Handler
{
  final WebPluginHandleService service;
  private int requestId;
  private String serviceCmd;
  private boolean needCallback;
  private IActionListener actionListener;

  /**
   * Used alone, this constructor leaves requestId at 0, serviceCmd and actionListener null and
   * needCallback false, so only messages with what 0 would be handled.
   */
  RealTimeMessageHandler(WebPluginHandleService paramWebPluginHandleService)
  {
    super(QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").getLooper());
    this.service = paramWebPluginHandleService;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public RealTimeMessageHandler(WebPluginHandleService paramWebPluginHandleService, SendMsg paramSendMsg)
  {
    this(paramWebPluginHandleService);
    this.requestId = paramSendMsg.getRequestId();
    this.serviceCmd = paramSendMsg.getServiceCmd();
    this.needCallback = paramSendMsg.isNeedCallback();
    this.actionListener = paramSendMsg.actionListener;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    // Messages whose what differs from the stored request id are ignored.
    if (paramMessage.what == this.requestId)
    {
      RecvMsg localRecvMsg = new RecvMsg(this.requestId, this.serviceCmd);
      Object localObject = paramMessage.obj;
      // Parcelable is checked before Serializable, so an object that is both goes in as
      // Parcelable. A null obj, or one of none of the three types, leaves the RecvMsg with no
      // "data" entry.
      if ((localObject instanceof Parcelable))
        localRecvMsg.extraData.putParcelable("data", (Parcelable)localObject);
      else if ((localObject instanceof Serializable))
        localRecvMsg.extraData.putSerializable("data", (Serializable)localObject);
      else if ((localObject instanceof SmartParcelable))
        localRecvMsg.extraData.putParcelable("data", ParcelableWrapper.wrap((SmartParcelable)localObject));
      if ((!WebPluginHandleService.deliverMsg(this.service, localRecvMsg)) && (this.needCallback) && (this.actionListener != null))
      {
        // A RemoteException from the listener is only logged.
        try
        {
          this.actionListener.onRecvFromMsg(localRecvMsg);
        }
        catch (RemoteException localRemoteException)
        {
          QZLog.logException(localRemoteException);
        }
      }
    }
  }
}
