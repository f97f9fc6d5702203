package com.syteria.detail.business.protocol;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Hides one feed (by its feeds key) of the given owner from the user's feed lists; the time is in
 * seconds.
 */
public class QZonehideSingleFeedRequest extends QZoneRequest {
    private static final String CMD = "hideSingleFeed";

    public QZonehideSingleFeedRequest(String feedsKey, long ownerUin, long time) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("feedskey", feedsKey);
        addParameter("uin", ownerUin);
        addParameter("time", time);
    }
}
