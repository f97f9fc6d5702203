// Stand-in for the host app (com.tencent.mobileqq.statistics.UnifiedMonitor): the host's performance monitor; records nothing here.
package com.tencent.mobileqq.statistics;

public class UnifiedMonitor {

    private static final UnifiedMonitor INSTANCE = new UnifiedMonitor();

    public static UnifiedMonitor getInstance() {
        return INSTANCE;
    }

    public void reportFirstDraw() {
    }
}
