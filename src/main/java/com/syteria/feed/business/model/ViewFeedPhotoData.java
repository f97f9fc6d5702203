package com.syteria.feed.business.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;

import mqq.app.MobileQQ;

/**
 * The pictures a tapped picture of a feed belongs to, and which of them was tapped; the viewer
 * opens at curIndex.
 */
public class ViewFeedPhotoData {
    public CellPictureInfo pictureInfo;
    public int curIndex;

    public ViewFeedPhotoData(CellPictureInfo pictureInfo, int curIndex) {
        this.pictureInfo = pictureInfo;
        this.curIndex = curIndex;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
