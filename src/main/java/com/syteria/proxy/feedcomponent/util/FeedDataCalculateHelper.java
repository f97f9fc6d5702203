package com.syteria.proxy.feedcomponent.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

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
}
