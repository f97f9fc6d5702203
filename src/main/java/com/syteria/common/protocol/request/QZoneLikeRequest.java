package com.syteria.common.protocol.request;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Likes (action 1) or takes back the like (action 0) of what the like keys name, with the command
 * and key names of QZoneWriteOperationService.like.
 */
public class QZoneLikeRequest extends QZoneRequest {
    private static final String CMD = "like";

    public QZoneLikeRequest(String curLikeKey, String orgLikeKey, int action, int appid, Map busiParam, Map extendInfo) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("curlikekey", curLikeKey);
        addParameter("orglikekey", orgLikeKey);
        addParameter("action", action);
        addParameter("appid", appid);
        addParameter("busiParam", busiParam);
        addParameter("extendInfo", extendInfo);
    }
}
