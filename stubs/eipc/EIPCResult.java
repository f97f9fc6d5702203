// Stand-in for the host app (eipc.EIPCResult): the answer of a call to another process.
package eipc;

import android.os.Bundle;

public class EIPCResult {

    public int code;
    public Bundle data;
}
