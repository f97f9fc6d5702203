// Stand-in for the host app (eipc.EIPCClient): calls into the host's main process; that process is not here, so every call fails.
package eipc;

import android.os.Bundle;

public class EIPCClient {

    /** Result code of a call that could not reach the server process. */
    public static final int CODE_NO_SERVER = -1;

    public EIPCResult callServer(String module, String action, Bundle params) {
        EIPCResult result = new EIPCResult();
        result.code = CODE_NO_SERVER;
        return result;
    }
}
