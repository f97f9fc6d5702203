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
    /** Index of the clicked comment in the feed's comment list, and of the reply in its comment. */
    public int index;
    public int replyIndex;
    /** Where the clicked area sits. */
    public ClickedPoint point;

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
