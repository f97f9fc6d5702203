package com.syteria.network.report;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

/**
 * Tells the purchase statistics what the user did with a purchase feed (a QBoss purchase
 * recommendation): it was seen, or its picture, its author's avatar or its buy button was tapped.
 * Other feeds are not reported. Each report carries the feed's report cookie; nobody waits for an
 * answer.
 */
public class QZoneGoumaiFeedLuopanReport implements IQZoneServiceListener {
    private static final String CMD = "goumaiLuopanReport";
    private static final int TASK_REPORT = 1;
    private static final QZoneGoumaiFeedLuopanReport instance = new QZoneGoumaiFeedLuopanReport();

    public QZoneGoumaiFeedLuopanReport() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static void reportFeed(BusinessFeedData feed) {
        report(feed, "exposure");
    }

    public static void reportPictureClick(BusinessFeedData feed) {
        report(feed, "picture");
    }

    public static void reportAvatarClick(BusinessFeedData feed) {
        report(feed, "avatar");
    }

    public static void reportBuyClick(BusinessFeedData feed) {
        report(feed, "buy");
    }

    private static void report(BusinessFeedData feed, String action) {
        if (feed == null || feed.getFeedCommInfo() == null || !feed.getFeedCommInfo().isQbossPurchaseFeeds()) {
            return;
        }
        QZoneRequest request = new QZoneRequest(CMD);
        request.addParameter("action", action);
        request.addParameter("feedskey", feed.getFeedCommInfo().feedskey);
        if (feed.getOperationInfo() != null) {
            request.addParameter("cookie", feed.getOperationInfo().feedReportCookie);
        }
        QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, null, instance, TASK_REPORT));
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
    }
}
