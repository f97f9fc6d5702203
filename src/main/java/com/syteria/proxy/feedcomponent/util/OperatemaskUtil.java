/*
 * Tests whether a feed's operate mask has a given action bit set; the one-argument form checks bit
 * 24, and a null feed yields false after a warning is logged.
 */
package com.syteria.proxy.feedcomponent.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class OperatemaskUtil {
    public OperatemaskUtil() {
        if (NotDoVerifyClasses.a) {
            MobileQQ.class.getName();
        }
    }

    public static boolean isActionEnabled(BusinessFeedData feedData) {
        return isActionEnabled(feedData, 24);
    }

    public static boolean isActionEnabled(BusinessFeedData feedData, int actionType) {
        boolean ret = false;
        if (feedData == null) {
            FLog.warn("OperatemaskUtil", "BusinessFeedData is null while checkActionEnabled for actionType " + actionType + "!");
            return ret;
        }
        // For actionType 3 the test mask is 1 << 3 = 8, so an operatemask of 12 (binary 1100)
        // passes.
        if ((feedData.getFeedCommInfo().operatemask & 1 << actionType) != 0) {
            return true;
        }
        return ret;
    }
}
