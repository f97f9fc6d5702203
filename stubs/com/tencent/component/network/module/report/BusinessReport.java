// Stand-in for the network library's business report module (com.tencent.component.network.module.report.BusinessReport): no reports leave this machine, so init has nothing to set up.
package com.tencent.component.network.module.report;

public class BusinessReport {

    public static void init() {
    }
}
