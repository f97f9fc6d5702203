// Stand-in for the host app (com.tencent.smtt.sdk.X5CoreEngine): the X5 core engine, read by reflection; there is no X5 core here, so it cannot be used.
package com.tencent.smtt.sdk;

public class X5CoreEngine {

    private static final X5CoreEngine INSTANCE = new X5CoreEngine();

    private boolean mCanUseX5 = false;

    public static X5CoreEngine getInstance() {
        return INSTANCE;
    }
}
