/*
 * Handles the result of an asynchronous ticket request to the login SDK. On success it copies the
 * ticket's key for one fixed domain into the networking module's qzPskey field; every other
 * outcome is only logged. No caller is notified, so readers of qzPskey see either the new value or
 * whatever was there before.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactNetworkingModule;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

import oicq.wlogin_sdk.request.Ticket;
import oicq.wlogin_sdk.request.WtTicketPromise;
import oicq.wlogin_sdk.tools.ErrMsg;

public class PskeyTicketCallback
  implements WtTicketPromise
{
  final QzoneReactNetworkingModule module;
  
  public PskeyTicketCallback(QzoneReactNetworkingModule paramQzoneReactNetworkingModule)
  {
    this.module = paramQzoneReactNetworkingModule;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void Done(Ticket paramTicket)
  {
    // A null or empty map, or one without the "qzone.qq.com" entry, leaves qzPskey unchanged.
    if ((paramTicket == null) || (paramTicket._pskey_map == null) || (paramTicket._pskey_map.isEmpty()) || (paramTicket._pskey_map.get("qzone.qq.com") == null))
    {
      QZLog.error("QzoneReactNetworkingModule", "error: failed to get pskey.");
      return;
    }
    // This overwrites any earlier value; PskeyTicketJsCallback also writes this shared field for
    // the same domain.
    this.module.qzPskey = new String(paramTicket._pskey_map.get("qzone.qq.com"));
    QZLog.info("QzoneReactNetworkingModule", "succeed getPskey.");
  }
  
  public void Failed(ErrMsg paramErrMsg)
  {
    QZLog.error("QzoneReactNetworkingModule", "error: failed to get pskey." + paramErrMsg);
  }
  
  public void Timeout(ErrMsg paramErrMsg)
  {
    QZLog.error("QzoneReactNetworkingModule", "error: get pskey timeout." + paramErrMsg);
  }
}
