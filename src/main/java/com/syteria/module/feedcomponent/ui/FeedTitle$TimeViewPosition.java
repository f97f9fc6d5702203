/*
 * The two places a feed title's time view can sit, right top or bottom.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public enum FeedTitle$TimeViewPosition {

    RIGHT_TOP, BOTTOM;

    FeedTitle$TimeViewPosition() {
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }
}
