package com.syteria.commoncode.module.videorecommend.model;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Stores the user's danmaku switch on the server; the answer is a bmp4_set_rsp. The stored value
 * is 0 for visible and 1 for hidden, as the get answer is read.
 */
public class QzoneVideoDanmakuSetVisibilityRequest extends QZoneRequest {
    private static final String CMD = "setDanmakuVisibility";

    public QzoneVideoDanmakuSetVisibilityRequest(long uin, boolean visible) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("uin", uin);
        addParameter("is_danmaku_visibility", visible ? 0L : 1L);
    }
}
