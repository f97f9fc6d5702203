package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellRecommItem implements SmartParcelable {

    public User userInfo;
    public String content;
    public boolean isFriend;
    public boolean isFollowed;
    public int buttonType;
    public PictureUrl iconUrlBeforeClick;
    public PictureUrl iconUrlAfterClick;
    public String descriptionBeforeClick;
    public String descriptionAfterClick;
    public boolean hasPlaySendAnimation;
    public int minLine;

    // The button a recommended user's card shows (buttonType).
    public static final int BUTTON_ADD_FRIEND = 1;
    public static final int BUTTON_ADD_FOLLOW = 2;

    public CellRecommItem() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public boolean isAddFriendButton() {
        return this.buttonType == BUTTON_ADD_FRIEND;
    }

    public boolean isAddFollowButton() {
        return this.buttonType == BUTTON_ADD_FOLLOW;
    }
}
