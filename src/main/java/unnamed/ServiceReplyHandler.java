/*
 * Delivers one request's result back to a remote caller on the RealTime_HandlerThread looper. The
 * two-argument constructor copies the request id, command and action listener from the SendMsg.
 * handleMessage then removes the request from the service's mRequestHandlerMap, packs the message
 * object into a RecvMsg under "data", and sends it through the listener. If the binder rejects the
 * message as too large, saveLargeResultToDisk builds a replacement that is sent once more.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.PictureService;
import com.syteria.util.QZLog;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;

import cooperation.qzone.remote.IActionListener;
import cooperation.qzone.remote.RecvMsg;
import cooperation.qzone.remote.SendMsg;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.Serializable;

import mqq.app.MobileQQ;

public class ServiceReplyHandler extends Handler
{
  private IActionListener actionListener;
  final PictureService service;
  private int requestId;
  private String serviceCmd;

  /**
   * The one-argument constructor leaves requestId at 0 and serviceCmd and actionListener null, so
   * handleMessage on such an instance removes entry 0 and sends nothing.
   */
  ServiceReplyHandler(PictureService paramPictureService) { super(QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").getLooper());
    this.service = paramPictureService; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName(); }

  public ServiceReplyHandler(PictureService paramPictureService, SendMsg paramSendMsg) {
    this(paramPictureService);
    this.requestId = paramSendMsg.getRequestId();
    this.serviceCmd = paramSendMsg.getServiceCmd();
    this.actionListener = paramSendMsg.actionListener;
  }

  public void handleMessage(Message paramMessage)
  {
    // With no map on the service, the message is dropped before any RecvMsg is built.
    if (this.service.mRequestHandlerMap == null)
      return;
    this.service.mRequestHandlerMap.remove(this.requestId);
    RecvMsg localRecvMsg = new RecvMsg(this.requestId, this.serviceCmd);
    Object localObject = paramMessage.obj;
    // The type checks run in order: QZoneResult is wrapped first, then plain Parcelable, then
    // Serializable, then any other SmartParcelable. A null or other object leaves "data" unset,
    // but the message is still sent.
    if ((localObject instanceof QZoneResult)) {
      localRecvMsg.extraData.putParcelable("data", ParcelableWrapper.wrap((SmartParcelable)localObject));
    } else if ((localObject instanceof Parcelable))
      localRecvMsg.extraData.putParcelable("data", (Parcelable)localObject);
    else if ((localObject instanceof Serializable))
      localRecvMsg.extraData.putSerializable("data", (Serializable)localObject);
    else if ((localObject instanceof SmartParcelable)) {
      localRecvMsg.extraData.putParcelable("data", ParcelableWrapper.wrap((SmartParcelable)localObject));
    }
    if (this.actionListener == null)
      return;
    try {
      this.actionListener.onRecvFromMsg(localRecvMsg);
    } catch (RemoteException localRemoteException) {
      localRemoteException.printStackTrace();
      QZLog.logException(localRemoteException);

      // Result too large for the binder: retry with the result stored on disk
      if ((localRemoteException instanceof TransactionTooLargeException)) {
        if (localRecvMsg != null) {
          RecvMsg localRecvMsg1 = this.service.saveLargeResultToDisk(localRecvMsg, localObject);
          if (localRecvMsg1 != null)
            try {
              this.actionListener.onRecvFromMsg(localRecvMsg1);
            } catch (RemoteException localRemoteException1) {
              QZLog.logException(localRemoteException1);
            }
        }
      }
    } catch (Exception localException) {
      localException.printStackTrace();
      QZLog.logException(localException);
    }
  }
}
