package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellLocalInfo implements SmartParcelable {
    @NeedParcel
    public int fakeType;
    @NeedParcel
    public boolean canComment;
    @NeedParcel
    public boolean canReply;
    @NeedParcel
    public boolean canReferReply;
    @NeedParcel
    public boolean canLike;
    @NeedParcel
    public boolean canForward;
    @NeedParcel
    public boolean canShare;
    @NeedParcel
    public boolean canReferComment;
    @NeedParcel
    public boolean canReturnGift;
    @NeedParcel
    public boolean canQuote;
    @NeedParcel
    public int dbPriority;
    @NeedParcel
    public boolean canLookUp;
    @NeedParcel
    public boolean canJoinAlbum;
    @NeedParcel
    public boolean joinedAlbum;
    @NeedParcel
    public boolean canDel;
    @NeedParcel
    public boolean canDelComment;
    @NeedParcel
    public boolean canDelReply;
    @NeedParcel
    public boolean canDownloadOrCallApp;

    // fakeType: a local stand-in for a feed being published, a stand-in the server has accepted
    // but not yet sent back in full, or a feed as the server sent it.
    public static final int TYPE_FAKE = 0;
    public static final int TYPE_HALF_REAL = 1;
    public static final int TYPE_REAL = 2;

    public CellLocalInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public boolean isReal() {
        return this.fakeType == TYPE_REAL;
    }

    public boolean isFake() {
        return this.fakeType == TYPE_FAKE;
    }

    public boolean isHalfReal() {
        return this.fakeType == TYPE_HALF_REAL;
    }
}
