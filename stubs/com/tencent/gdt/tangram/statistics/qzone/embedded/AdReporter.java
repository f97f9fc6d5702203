// Stand-in for the ad SDK (com.tencent.gdt.tangram.statistics.qzone.embedded.AdReporter): ad click reports go nowhere.
package com.tencent.gdt.tangram.statistics.qzone.embedded;

public class AdReporter {
    public static void a(Object clickReport) {
    }

    /** An effect report (cgiUrl, the ad's cookie, the action code); it goes nowhere. */
    public static void a(String cgiUrl, String cookie, String actionCode) {
    }
}
