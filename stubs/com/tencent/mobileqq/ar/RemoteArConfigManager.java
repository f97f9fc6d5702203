// Stand-in for the host app (com.tencent.mobileqq.ar.RemoteArConfigManager): the host's AR configuration, kept in its main process; it is not here, so nothing is enabled.
package com.tencent.mobileqq.ar;

public class RemoteArConfigManager {

    public boolean isFaceEarlyDownloadEnabled() {
        return false;
    }
}
