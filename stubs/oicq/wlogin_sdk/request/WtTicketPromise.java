// Stand-in for the host's login SDK (oicq.wlogin_sdk.request.WtTicketPromise): the answer to a ticket request.
package oicq.wlogin_sdk.request;

import oicq.wlogin_sdk.tools.ErrMsg;

public interface WtTicketPromise {

    void Done(Ticket ticket);

    void Failed(ErrMsg errMsg);

    void Timeout(ErrMsg errMsg);
}
