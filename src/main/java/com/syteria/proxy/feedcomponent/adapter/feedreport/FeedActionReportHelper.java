package com.syteria.proxy.feedcomponent.adapter.feedreport;

import com.syteria.adapter.feedcomponent.IFeedActionReportTool;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.FeedActionReportHelperHolder;

/**
 * State of the feed action report: the network flag and the time (in seconds) of the last report,
 * both loaded per uin when the feed page starts.
 */
public class FeedActionReportHelper {

    public static int reportFlag = 1;

    private final IFeedActionReportTool reportTool;

    private long lastReportTime;

    public FeedActionReportHelper(IFeedActionReportTool reportTool) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.reportTool = reportTool;
    }

    public static FeedActionReportHelper getInstance() {
        return FeedActionReportHelperHolder.getHelper();
    }

    public void setLastReportTime(long lastReportTime) {
        this.lastReportTime = lastReportTime;
    }
}
