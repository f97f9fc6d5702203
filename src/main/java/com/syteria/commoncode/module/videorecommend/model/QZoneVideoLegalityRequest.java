package com.syteria.commoncode.module.videorecommend.model;

import NS_MOBILE_VIDEO.UrlInput;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Asks the server whether the given video urls may be played; the answer is a
 * check_video_illegal_rsp with a code per url.
 */
public class QZoneVideoLegalityRequest extends QZoneRequest {
    private static final String CMD = "checkVideoIllegal";

    public QZoneVideoLegalityRequest(ArrayList<UrlInput> urlInputs) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("video_urls", urlInputs);
    }
}
