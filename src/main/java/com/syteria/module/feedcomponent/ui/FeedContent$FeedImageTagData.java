/*
 * Holds the index of a picture in a feed; onClick in FeedContent reads it from a clicked view's
 * tag.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedContent$FeedImageTagData {
    public FeedContent$FeedImageTagData()
    {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();	        
        }
    }
    public int pictureIndex;
}
