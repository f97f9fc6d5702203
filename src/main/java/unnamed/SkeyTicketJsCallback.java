/*
 * Reports a ticket request for the signature to a JavaScript callback as three values: status
 * code, value and message. It gives 0 with the signature string on success, -1 when the ticket or
 * its signature is null, -2 on failure and -3 on timeout. On success the module's shared sKey
 * field is updated before the same value is handed to JavaScript.
 */
package unnamed;

import com.facebook.react.bridge.Callback;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactNetworkingModule;

import mqq.app.MobileQQ;

import oicq.wlogin_sdk.request.Ticket;
import oicq.wlogin_sdk.request.WtTicketPromise;
import oicq.wlogin_sdk.tools.ErrMsg;

public class SkeyTicketJsCallback
  implements WtTicketPromise
{
  final QzoneReactNetworkingModule module;
  final Callback callback;
  
  public SkeyTicketJsCallback(QzoneReactNetworkingModule paramQzoneReactNetworkingModule, Callback paramCallback)
  {
    this.module = paramQzoneReactNetworkingModule;
    this.callback = paramCallback;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void Done(Ticket paramTicket)
  {
    if ((paramTicket == null) || (paramTicket._sig == null))
    {
      this.callback.invoke(new Object[] { Integer.valueOf(-1), null, "error: failed to get skey" });
      return;
    }
    this.module.sKey = new String(paramTicket._sig);
    this.callback.invoke(new Object[] { Integer.valueOf(0), this.module.sKey, "succeed got skey" });
  }
  
  public void Failed(ErrMsg paramErrMsg)
  {
    // The error object is concatenated, so its toString supplies the detail after the prefix.
    this.callback.invoke(new Object[] { Integer.valueOf(-2), null, "error:" + paramErrMsg });
  }
  
  public void Timeout(ErrMsg paramErrMsg)
  {
    this.callback.invoke(new Object[] { Integer.valueOf(-3), null, "error: timeout:" + paramErrMsg });
  }
}
