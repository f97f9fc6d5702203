package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * What a tap on a feed's row of praise avatars hit: one of the users (clickedIndex into likeMans)
 * or the "more" part that opens the whole list (moreClicked, clickedIndex -1).
 */
public class PraiseAvatarsAreaClickInfo {
    public List likeMans;
    public int likeCount;
    public int clickedIndex;
    public boolean moreClicked;

    public PraiseAvatarsAreaClickInfo(List likeMans, int likeCount, int clickedIndex, boolean moreClicked) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.likeMans = likeMans;
        this.likeCount = likeCount;
        this.clickedIndex = clickedIndex;
        this.moreClicked = moreClicked;
    }
}
