package com.syteria.module.feedcomponent.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

import mqq.app.MobileQQ;

/**
 * What a "more comments" link in a feed's comment area stands for: the comment, or the reply
 * under it, the detail page opens at; no comment for the plain link to all comments.
 */
public class CommentSpanData {
    public SpanComment comment;

    public CommentSpanData(SpanComment comment) {
        this.comment = comment;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * A comment at commentPos of the feed's comments, or (commentOnly false) its reply at
     * replyPos.
     */
    public static class SpanComment {
        public final boolean commentOnly;
        public final int commentPos;
        public final int replyPos;
        private final Comment comment;
        private final Reply reply;

        public SpanComment(Comment comment, int commentPos, Reply reply, int replyPos) {
            this.comment = comment;
            this.commentPos = commentPos;
            this.reply = reply;
            this.replyPos = replyPos;
            this.commentOnly = reply == null;
        }

        public Comment getComment() {
            return this.comment;
        }

        public Reply getReply() {
            return this.reply;
        }
    }
}
