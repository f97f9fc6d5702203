/*
 * Reports a ticket lookup for a domain chosen by the caller to a JavaScript callback as three
 * values: status code, key string and message. The codes separate the outcomes: 0 for success, -1
 * for no usable entry, -2 for failure and -3 for timeout. A success for the same fixed domain that
 * PskeyTicketCallback uses also updates the module's shared qzPskey field.
 */
package unnamed;

import com.facebook.react.bridge.Callback;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactNetworkingModule;

import mqq.app.MobileQQ;

import oicq.wlogin_sdk.request.Ticket;
import oicq.wlogin_sdk.request.WtTicketPromise;
import oicq.wlogin_sdk.tools.ErrMsg;

public class PskeyTicketJsCallback
  implements WtTicketPromise
{
  final QzoneReactNetworkingModule module;
  final String pskeyDomain;
  final Callback callback;
  
  public PskeyTicketJsCallback(QzoneReactNetworkingModule paramQzoneReactNetworkingModule, String paramString, Callback paramCallback)
  {
    this.module = paramQzoneReactNetworkingModule;
    this.pskeyDomain = paramString;
    this.callback = paramCallback;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void Done(Ticket paramTicket)
  {
    // A null ticket, a null or empty map, or a map with no entry for the requested domain all give
    // the same -1 reply with a null key.
    if ((paramTicket == null) || (paramTicket._pskey_map == null) || (paramTicket._pskey_map.isEmpty()) || (paramTicket._pskey_map.get(this.pskeyDomain) == null))
    {
      this.callback.invoke(new Object[] { Integer.valueOf(-1), null, "error: failed to get pskey." });
      return;
    }
    String str = new String(paramTicket._pskey_map.get(this.pskeyDomain));
    if ("qzone.qq.com".equals(this.pskeyDomain)) {
      this.module.qzPskey = str;
    }
    this.callback.invoke(new Object[] { Integer.valueOf(0), str, "succeed to get pskey." });
  }
  
  public void Failed(ErrMsg paramErrMsg)
  {
    this.callback.invoke(new Object[] { Integer.valueOf(-2), null, "error: failed to get pskey." + paramErrMsg });
  }
  
  public void Timeout(ErrMsg paramErrMsg)
  {
    this.callback.invoke(new Object[] { Integer.valueOf(-3), null, "error: get pskey timeout." + paramErrMsg });
  }
}
