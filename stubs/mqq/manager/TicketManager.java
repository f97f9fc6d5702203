// Stand-in for the host app (mqq.manager.TicketManager): sign-in tickets come from the host's login servers, which are not here; every ticket request fails.
package mqq.manager;

import java.util.concurrent.CopyOnWriteArrayList;

import mqq.app.TicketManagerListener;
import oicq.wlogin_sdk.request.Ticket;
import oicq.wlogin_sdk.request.WtTicketPromise;
import oicq.wlogin_sdk.tools.ErrMsg;

public class TicketManager {

    private final CopyOnWriteArrayList<TicketManagerListener> listeners = new CopyOnWriteArrayList<TicketManagerListener>();

    public Ticket GetSkey(String uin, long appId, WtTicketPromise promise) {
        if (promise != null) {
            promise.Failed(new ErrMsg(-1, "no login service"));
        }
        return null;
    }

    public Ticket GetPskey(String uin, long appId, String[] domains, WtTicketPromise promise) {
        if (promise != null) {
            promise.Failed(new ErrMsg(-1, "no login service"));
        }
        return null;
    }

    public String getSkey(String uin) {
        return null;
    }

    public String getPskey(String uin, String domain) {
        return null;
    }

    public String getA2(String uin) {
        return null;
    }

    public void registTicketManagerListener(TicketManagerListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }
}
