package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * What a click on a feed's comment area hit: the comment, the reply inside it if one was hit,
 * and the feed's position in the list. It travels as a view tag and as the click's extra.
 */
public class ClickedComment {
    private Comment comment;
    private Reply reply;
    private int feedPosition;

    public ClickedComment() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public Reply getReply() {
        return reply;
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }

    public void setFeedPosition(int feedPosition) {
        this.feedPosition = feedPosition;
    }
}
