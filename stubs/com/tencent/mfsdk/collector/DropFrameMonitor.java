// Stand-in for the performance SDK's dropped-frame collector (com.tencent.mfsdk.collector.DropFrameMonitor): it reports to a server that is not here, so it collects nothing.
package com.tencent.mfsdk.collector;

public class DropFrameMonitor {

    private static final DropFrameMonitor sInstance = new DropFrameMonitor();

    public static DropFrameMonitor getInstance() {
        return sInstance;
    }

    public void start() {
    }
}
