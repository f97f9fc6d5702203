/*
 * Answers a remote request by wrapping the received URL in a RecvMsg that carries the original
 * request id and service command. The RecvMsg is delivered through the request's action listener.
 */
package unnamed;

import android.os.RemoteException;

import com.syteria.preview.service.ServiceHandler;

import cooperation.qzone.remote.RecvMsg;
import cooperation.qzone.remote.SendMsg;

public class MsgForwardCallback
  implements MessageCallback
{
  final ServiceHandler serviceHandler;
  final SendMsg sendMsg;

  public MsgForwardCallback(ServiceHandler handler, SendMsg sendMsg)
  {
    this.serviceHandler = handler;
    this.sendMsg = sendMsg;
  }

  @Override
  public void onMessage(String url, boolean flag)
  {
    // Without a listener there is no one to answer, so nothing is built.
    if (this.sendMsg.actionListener == null)
      return;
    RecvMsg recvMsg = new RecvMsg(this.sendMsg.getRequestId(), this.sendMsg.getServiceCmd());
    // The receiver reads the URL under the "data" key.
    recvMsg.extraData.putString("data", url);
    try
    {
      this.sendMsg.actionListener.onRecvFromMsg(recvMsg);
    }
    catch (RemoteException e)
    {
      // A RemoteException is only printed, so that reply is lost.
      e.printStackTrace();
    }
  }
}
