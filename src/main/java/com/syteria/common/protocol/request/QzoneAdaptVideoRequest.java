package com.syteria.common.protocol.request;

import NS_MOBILE_EXTRA.mobile_video_adapter_req;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Asks the server how a web video can be played here: the page url, whether a Flash player is
 * installed (1) or not (0), and the browser's user agent. The answer is a mobile_video_adapter_rsp.
 */
public class QzoneAdaptVideoRequest extends QZoneRequest {
    private static final String CMD = "videoAdapter";

    public QzoneAdaptVideoRequest(String url, int type, String userAgent) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        mobile_video_adapter_req req = new mobile_video_adapter_req();
        req.strUrl = url;
        req.iType = type;
        req.strUserAgent = userAgent;
        this.req = req;
    }
}
