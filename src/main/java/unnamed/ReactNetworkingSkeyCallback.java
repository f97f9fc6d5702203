/*
 * Takes a login-SDK ticket result and, when the ticket carries a signature, stores it as a string
 * in the networking module's sKey field. Failures, timeouts and missing signatures are only
 * logged, so no caller learns the outcome.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactNetworkingModule;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

import oicq.wlogin_sdk.request.Ticket;
import oicq.wlogin_sdk.request.WtTicketPromise;
import oicq.wlogin_sdk.tools.ErrMsg;

public class ReactNetworkingSkeyCallback
  implements WtTicketPromise
{
  final QzoneReactNetworkingModule module;
  
  public ReactNetworkingSkeyCallback(QzoneReactNetworkingModule paramQzoneReactNetworkingModule)
  {
    this.module = paramQzoneReactNetworkingModule;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void Done(Ticket paramTicket)
  {
    if ((paramTicket == null) || (paramTicket._sig == null))
    {
      QZLog.error("QzoneReactNetworkingModule", "error: failed to get skey");
      return;
    }
    // This overwrites the shared field that SkeyTicketJsCallback also writes.
    this.module.sKey = new String(paramTicket._sig);
    QZLog.info("QzoneReactNetworkingModule", "succeed got skey");
  }
  
  public void Failed(ErrMsg paramErrMsg)
  {
    QZLog.error("QzoneReactNetworkingModule", "error: skey " + paramErrMsg);
  }
  
  public void Timeout(ErrMsg paramErrMsg)
  {
    QZLog.error("QzoneReactNetworkingModule", "error: skey timeout:" + paramErrMsg);
  }
}
