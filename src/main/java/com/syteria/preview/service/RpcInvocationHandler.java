package com.syteria.preview.service;

import android.os.Bundle;
import android.util.SparseArray;

/**
 * Receives the extra data of the replies that answer a remote call rather than a command
 * (PictureManager.mRpcInvocationHandler) and keeps it under the call's request id, waking any
 * thread that waits on it.
 */
public class RpcInvocationHandler {
    private final SparseArray<Bundle> results = new SparseArray<Bundle>();

    public void dispatchExtra(int requestId, Bundle extraData) {
        synchronized (this.results) {
            this.results.put(requestId, extraData);
            this.results.notifyAll();
        }
    }
}
