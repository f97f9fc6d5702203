package com.syteria.feed.business.protocol;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Asks for the follow recommendations shown under a feed of the given author; the answer is a
 * mobile_single_feeds_rsp.
 */
public class QZoneGetFollowRecommFeedRequest extends QZoneRequest {
    private static final String CMD = "getFollowRecommFeed";

    public QZoneGetFollowRecommFeedRequest(long uin, int actionType, String moodId) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("uin", uin);
        addParameter("action_type", actionType);
        addParameter("mood_id", moodId);
    }
}
