package com.syteria.module.feedcomponent.ui;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The cell of a container feed recommending friends to follow, listed one under another.
 */
public class VerticalRecommendFriendsFeedView extends ContainerFeedView {
    public VerticalRecommendFriendsFeedView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
