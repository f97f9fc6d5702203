/*
 * Runnable that holds a feed item from construction and, when run, passes the offlineResourceBid
 * of that feed's operation info to OfflineResourceLoader.preload.
 */
package com.syteria.commoncode.module.gdt;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.OfflineResourceLoader;

public final class GdtPreLoadOfflineHelper$1 implements Runnable {
    final BusinessFeedData feedData;

    public GdtPreLoadOfflineHelper$1(BusinessFeedData businessFeedData) {
        this.feedData = businessFeedData;
    }

    @Override
    public void run() {
        OfflineResourceLoader.preload(this.feedData.getOperationInfo().offlineResourceBid);
    }
}
