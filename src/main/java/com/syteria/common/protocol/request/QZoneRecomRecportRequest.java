package com.syteria.common.protocol.request;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Tells the server what became of the users a friend recommendation offered (strategy 3 shown,
 * 4 closed), under the recommendation's trace id: the uin reporting, the report kind, the app
 * type and sub type of the place they were offered in, and the users.
 */
public class QZoneRecomRecportRequest extends QZoneRequest {
    private static final String CMD = "recomReport";

    public QZoneRecomRecportRequest(long uin, int reportType, short appType, int subType, int strategy, String traceId, ArrayList users) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("uin", uin);
        addParameter("reportType", reportType);
        addParameter("appType", appType);
        addParameter("subType", subType);
        addParameter("strategy", strategy);
        addParameter("traceId", traceId);
        addParameter("users", users);
    }
}
