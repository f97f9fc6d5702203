package com.syteria.proxy.feedcomponent.model;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CellLikeInfo implements SmartParcelable {
    @NeedParcel
    public int likeNum;
    @NeedParcel
    public boolean isLiked;
    @NeedParcel
    public ArrayList<LikeMan> likeMans;

    public String displayStr;
    public String unikey;
    /**
     * Whether the praise button may show this like state; false while a custom praise animation
     * plays, until its handler applies the praise.
     */
    public boolean stateChanged = true;

    public CellLikeInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The nick names of the likers, in order, joined by "、"; the area key tells a purchase
     * feed's wish list from a like list.
     */
    public void calculateDisplayStr(String feedsKey, boolean isPurchaseFeed) {
        this.displayStr = joinNickNames(getUserList());
        this.unikey = feedsKey + (isPurchaseFeed ? "_want" : "_like");
    }

    public static String joinNickNames(ArrayList<User> users) {
        StringBuilder builder = new StringBuilder();
        for (User user : users) {
            if (user == null || TextUtils.isEmpty(user.nickName)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('\u3001');
            }
            builder.append(user.nickName);
        }
        return builder.toString();
    }

    public ArrayList<User> getUserList() {
        ArrayList<User> users = new ArrayList<User>();
        if (this.likeMans != null) {
            for (LikeMan man : this.likeMans) {
                if (man != null && man.user != null) {
                    users.add(man.user);
                }
            }
        }
        return users;
    }

    public static class LikeMan implements SmartParcelable {
        @NeedParcel
        public User user;
        @NeedParcel
        public int likeType;
        @NeedParcel
        public CustomPraiseData customPraise;
        @NeedParcel
        public PolymorphicPraiseData polymorphicPraiseData;

        public LikeMan() {
            if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
                MobileQQ.class.getName();
            }
        }

        public LikeMan(User user, int likeType, CustomPraiseData customPraise) {
            this();
            this.user = user;
            this.likeType = likeType;
            this.customPraise = customPraise;
        }

        public LikeMan(User user, int likeType, CustomPraiseData customPraise, PolymorphicPraiseData polymorphicPraiseData) {
            this(user, likeType, customPraise);
            this.polymorphicPraiseData = polymorphicPraiseData;
        }
    }
}
