/*
 * Relays the string from an is-favorite result back to a remote caller. It builds a RecvMsg with
 * the original SendMsg's request id and command, puts the string under "data", and passes it to
 * the SendMsg's action listener. Without a listener nothing is sent, and a RemoteException is only
 * printed, so the reply is lost.
 */
package unnamed;

import android.os.RemoteException;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.preview.service.ServiceHandler;

import cooperation.qzone.remote.RecvMsg;
import cooperation.qzone.remote.SendMsg;

import mqq.app.MobileQQ;

public class FavoriteResultCallback
  implements QzoneFavoriteService.IsFavoriteListener
{
  final SendMsg sendMsg;
  final ServiceHandler handler;

  public FavoriteResultCallback(ServiceHandler handler, SendMsg sendMsg) { this.handler = handler;
    this.sendMsg = sendMsg;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onResult(String paramString, boolean paramBoolean)
  {
    if (this.sendMsg.actionListener != null) {
      RecvMsg localRecvMsg = new RecvMsg(this.sendMsg.getRequestId(), this.sendMsg.getServiceCmd());
      localRecvMsg.extraData.putString("data", paramString);
      try {
        this.sendMsg.actionListener.onRecvFromMsg(localRecvMsg);
      } catch (RemoteException localRemoteException) {
        localRemoteException.printStackTrace();
      }
    }
  }
}
