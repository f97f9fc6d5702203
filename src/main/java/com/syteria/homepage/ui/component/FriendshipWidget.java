package com.syteria.homepage.ui.component;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.widget.AvatarImageView;

import mqq.app.MobileQQ;

import unnamed.FriendshipClickListener;

/**
 * The friendship mark over the cover of a friend's home page, seen by a visitor: the host's
 * avatar, shown while the two are friends. A tap opens the friendship page when there is one.
 */
public class FriendshipWidget {

    private final Activity activity;
    private final AvatarImageView avatarView;
    private long friendUin;
    /** The friendship page; the user info of this version carries none, so it stays unset. */
    private String friendshipUrl;

    public static String getFriendshipUrl(FriendshipWidget widget) {
        return widget.friendshipUrl;
    }

    public static Activity getActivity(FriendshipWidget widget) {
        return widget.activity;
    }

    public static long getFriendUin(FriendshipWidget widget) {
        return widget.friendUin;
    }

    public FriendshipWidget(Context context) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.avatarView = new AvatarImageView(context);
        this.avatarView.setVisibility(View.GONE);
        this.avatarView.setOnClickListener(new FriendshipClickListener(this));
    }

    public View getView() {
        return this.avatarView;
    }

    /**
     * uin is the host of the page.
     */
    public void bindData(BusinessUserInfoData data, long uin) {
        this.friendUin = uin;
        this.avatarView.setAvatarUin(uin);
        this.avatarView.setVisibility(UserInfoPanel.isFriendRelation(data) ? View.VISIBLE : View.GONE);
    }
}
