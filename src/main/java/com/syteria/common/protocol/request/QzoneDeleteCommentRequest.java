package com.syteria.common.protocol.request;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Deletes a comment of a feed: the feed's app id, its owner and cell, the comment's author and id,
 * with the same command and parameter names as QZoneWriteOperationService.deleteComment.
 */
public class QzoneDeleteCommentRequest extends QZoneRequest {
    private static final String CMD = "delComment";

    public QzoneDeleteCommentRequest(int appid, long ownerUin, String cellId, long commentUin, String commentId, int flag, Map busiParam) {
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
        addParameter("busiParam", busiParam);
    }
}
