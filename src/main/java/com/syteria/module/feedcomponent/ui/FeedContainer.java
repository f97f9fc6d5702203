package com.syteria.module.feedcomponent.ui;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The cell of a container feed whose sub feeds stand side by side (friend recommendations,
 * special care and the like).
 */
public class FeedContainer extends ContainerFeedView {
    public FeedContainer(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
