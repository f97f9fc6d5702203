package com.syteria.proxy.feedcomponent.util;

import android.app.Activity;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class FeedDataCalculateHelper {
    public FeedDataCalculateHelper() {
        if (NotDoVerifyClasses.a) {
            MobileQQ.class.getName();
        }
    }

    /**
     * bit is an index, not a mask: isBitSet(1024, 10) is true.
     */
    public static boolean isBitSet(int mask, int bit) {
        return (1 << bit & mask) != 0;
    }

    /**
     * Only the login user's own feeds can be pinned (the popup's top item).
     */
    public static boolean canTopFeed(Activity activity, BusinessFeedData feed) {
        return feed != null && feed.getUser() != null && feed.getUser().uin == FeedEnv.getInstance().getLoginUin();
    }
}
