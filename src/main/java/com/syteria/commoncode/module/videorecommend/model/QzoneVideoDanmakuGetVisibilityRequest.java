package com.syteria.commoncode.module.videorecommend.model;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Reads the user's danmaku switch ("is_danmaku_visibility") from the server; the answer is a
 * bmp4_get_rsp keyed by uin.
 */
public class QzoneVideoDanmakuGetVisibilityRequest extends QZoneRequest {
    private static final String CMD = "getDanmakuVisibility";

    public QzoneVideoDanmakuGetVisibilityRequest(long uin) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("uin", uin);
        addParameter("key", "is_danmaku_visibility");
    }
}
