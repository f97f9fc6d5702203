// Stand-in for the host's login SDK (oicq.wlogin_sdk.request.Ticket): a sign-in ticket.
package oicq.wlogin_sdk.request;

import java.util.Map;

public class Ticket {

    public byte[] _sig;
    public Map<String, byte[]> _pskey_map;
}
