// Stand-in for the ad SDK (com.tencent.gdt.tangram.statistics.qzone.embedded.AdReporter): ad click reports go nowhere.
package com.tencent.gdt.tangram.statistics.qzone.embedded;

public class AdReporter {
    public static void a(Object clickReport) {
    }
}
