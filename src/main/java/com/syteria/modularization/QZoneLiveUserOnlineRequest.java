/*
 * Builds the live-show user-online report. The constructor fills a UserOnlineReq with the user,
 * room, anchor, type and relative time, records the type as the parameter userOnline__what, and
 * stores the request as req. uniKey returns the short command, while getCmdString and the report
 * event name both use the full service path.
 */
package com.syteria.modularization;

import NS_QQRADIO_PROTOCOL.UserOnlineReq;

import com.syteria.common.protocol.request.QZoneRequest;

public class QZoneLiveUserOnlineRequest extends QZoneRequest {
    private static final String CMD_STRING = "scanFeedOnline";

    public QZoneLiveUserOnlineRequest(String uin, String roomId, String anchorId, int what, int relativeTime, int goOnReport) {
        super(CMD_STRING, true);
        UserOnlineReq request = new UserOnlineReq();
        request.uid = uin;
        request.roomId = roomId;
        request.anchorId = anchorId;
        request.type = what;
        request.relativeTime = relativeTime;
        addParameter("userOnline__what", what);
        this.req = request;
    }

    @Override
    public String uniKey() {
        return CMD_STRING;
    }

    @Override
    public String getCmdString() {
        return "QzoneNewService.Liveshow.scanFeedOnline";
    }

    @Override
    public String getReportEventName() {
        return getCmdString();
    }
}
