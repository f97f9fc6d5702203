package com.syteria.common.protocol.request;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Deletes a reply to a comment of a feed, with the same command and parameter names as
 * QZoneWriteOperationService.deleteReply.
 */
public class QzoneDeleteReplyRequest extends QZoneRequest {
    private static final String CMD = "delReply";

    public QzoneDeleteReplyRequest(int appid, long ownerUin, String cellId, long commentUin, String commentId, long replyUin, String replyId, int flag, Map busiParam) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("appid", appid);
        addParameter("ownerUin", ownerUin);
        addParameter("cellid", cellId);
        addParameter("commentUin", commentUin);
        addParameter("commentId", commentId);
        addParameter("flag", flag);
        addParameter("replyUin", replyUin);
        addParameter("replyId", replyId);
        addParameter("busiParam", busiParam);
    }
}
