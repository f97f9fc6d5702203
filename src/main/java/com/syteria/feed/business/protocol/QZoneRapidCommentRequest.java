package com.syteria.feed.business.protocol;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Asks for the quick comment panel's expression groups changed since the given time (0 for all);
 * the answer is a rapid_comment_rsp.
 */
public class QZoneRapidCommentRequest extends QZoneRequest {
    public static final String CMD = "getRapidComment";

    public QZoneRapidCommentRequest(long timestamp) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("timestamp", timestamp);
    }
}
