package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.CopyableText;

/**
 * What a click on a feed's comment area hit: the comment, the reply inside it if one was hit,
 * and the feed's position in the list. It travels as a view tag and as the click's extra; the
 * feed lists' click handling reads it as the CopyableText it is, whose copy takes its text.
 */
public class ClickedComment extends CopyableText {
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

    public void setFeedPosition(int feedPosition) {
        setPosition(feedPosition);
    }
}
