// Stand-in for the host app (com.tencent.mobileqq.statistics.MTAReportController): the host's MTA report channel; nothing is sent from here.
package com.tencent.mobileqq.statistics;

import android.content.Context;

import java.util.Properties;

public class MTAReportController {

    private static final MTAReportController INSTANCE = new MTAReportController();

    public static MTAReportController getInstance(Context context) {
        return INSTANCE;
    }

    public void reportKVEvent(String event, Properties params) {
    }

    public void reportTimeKVEvent(String event, Properties params, int seconds) {
    }
}
