package com.syteria.common.protocol.request;

import NS_MOBILE_OPERATION.operation_addcomment_req;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Comments on a feed, with the command and parameter names of
 * QZoneWriteOperationService.addRapidComment; or sends a comment request struct built by the
 * caller (the album's comments).
 */
public class QZoneAddCommentRequest extends QZoneRequest {
    private static final String CMD = "addComment";

    public QZoneAddCommentRequest(operation_addcomment_req req) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.req = req;
    }

    public QZoneAddCommentRequest(int appid, long ownerUin, String cellId, String content, String feedsId, int source, Map busiParam, Map extendInfo, boolean isPrivate, ArrayList images) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("appid", appid);
        addParameter("ownerUin", ownerUin);
        addParameter("cellid", cellId);
        addParameter("content", content);
        addParameter("feedsid", feedsId);
        addParameter("source", source);
        addParameter("isPrivate", isPrivate);
        if (busiParam != null)
            addParameter("busiParam", busiParam);
        if (extendInfo != null)
            addParameter("extendInfo", extendInfo);
        if (images != null)
            addParameter("images", images);
    }
}
