// Stand-in for the host app (com.tencent.open.business.viareport.OpenSdkStatic): the host's open-platform report; nothing is sent from here.
package com.tencent.open.business.viareport;

public class OpenSdkStatic {

    private static final OpenSdkStatic INSTANCE = new OpenSdkStatic();

    public static OpenSdkStatic getInstance() {
        return INSTANCE;
    }

    public void report(int result, String action, String uin, String appId, String type, Long time, int count, int rate, String detail) {
    }
}
