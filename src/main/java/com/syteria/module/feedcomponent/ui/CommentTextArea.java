package com.syteria.module.feedcomponent.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ClickedComment;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;

import mqq.app.MobileQQ;

/**
 * One comment (type 1) or one reply (type 2) under a feed: "name: text" or "name 回复 name: text",
 * the names as user name cells. Its tag tells a click which comment and reply it hit.
 */
public class CommentTextArea extends FeedTextArea {
    /** Index of the comment in the feed's comment list. */
    public int position;
    /** Index of the reply in its comment's replies. */
    public int replyIndex;
    final ClickedComment clickedComment = new ClickedComment();

    public CommentTextArea(int type) {
        super(type);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void setComment(Comment comment) {
        setTextSafely(nameTag(comment.user) + ": " + textOf(comment.displayStr, comment.comment), 0);
    }

    public void setReply(Comment parentComment, Reply reply, int replyIndex) {
        this.replyIndex = replyIndex;
        String names = nameTag(reply.user);
        if (reply.targetUser != null) {
            names = names + " 回复 " + nameTag(reply.targetUser);
        }
        setTextSafely(names + ": " + textOf(reply.displayStr, reply.content), 0);
    }

    public static String textOf(String displayStr, String raw) {
        String text = displayStr != null ? displayStr : raw;
        return text != null ? text : "";
    }

    /** The "@{uin:...,nick:...}" tag the text parser turns into a user name cell. */
    public static String nameTag(User user) {
        if (user == null) {
            return "";
        }
        String nick = user.nickName == null ? "" : user.nickName.replace("%", "%25").replace(",", "%2C").replace("}", "%7D");
        return "@{uin:" + user.uin + ",nick:" + nick + "}";
    }

    @Override
    public Object getTag() {
        this.clickedComment.index = this.position;
        this.clickedComment.replyIndex = this.replyIndex;
        return this.clickedComment;
    }
}
