// Stand-in for the host app (com.tencent.bitapp.pre.binder.client.Java2jniClientFactory): whether the runtime's native library runs in this process.
package com.tencent.bitapp.pre.binder.client;

public class Java2jniClientFactory {

    private static boolean sSoStandAlone;

    public static void setSoStandAlone(boolean standAlone) {
        sSoStandAlone = standAlone;
    }
}
