package com.syteria.common.activities.base;

import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

import unnamed.DroplistOptionHandler;

/**
 * Drop-list action 41, run later off the UI thread: the feed's lists hear that it is gone
 * ("WriteOperation" event 38 with its feed key).
 */
public class QZoneBaseFeedFragment$30$1 implements Runnable {
    final DroplistOptionHandler handler;
    final BusinessFeedData feedData;

    public QZoneBaseFeedFragment$30$1(DroplistOptionHandler handler, BusinessFeedData feedData) {
        this.handler = handler;
        this.feedData = feedData;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feedData.getFeedCommInfo().feedskey});
    }
}
