// Stand-in for the host app (com.tencent.mobileqq.qipc.QIPCClientHelper): hands out the client for calls into the host's main process.
package com.tencent.mobileqq.qipc;

import eipc.EIPCClient;

public class QIPCClientHelper {

    private static final QIPCClientHelper INSTANCE = new QIPCClientHelper();
    private final EIPCClient mClient = new EIPCClient();

    public static QIPCClientHelper getInstance() {
        return INSTANCE;
    }

    public EIPCClient getClient() {
        return mClient;
    }
}
