package com.syteria.common.protocol.request;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Replies to a comment of a feed, with the command and parameter names of the comment and
 * reply-delete requests.
 */
public class QZoneAddReplyRequest extends QZoneRequest {
    private static final String CMD = "addReply";

    public QZoneAddReplyRequest(int appid, long ownerUin, long commentUin, String cellId, String commentId, String content, String feedsKey, int flag, Map busiParam, Map extendInfo, ArrayList images) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("appid", appid);
        addParameter("ownerUin", ownerUin);
        addParameter("commentUin", commentUin);
        addParameter("cellid", cellId);
        addParameter("commentId", commentId);
        addParameter("content", content);
        addParameter("feedskey", feedsKey);
        addParameter("flag", flag);
        if (busiParam != null)
            addParameter("busiParam", busiParam);
        if (extendInfo != null)
            addParameter("extendInfo", extendInfo);
        if (images != null)
            addParameter("images", images);
    }
}
