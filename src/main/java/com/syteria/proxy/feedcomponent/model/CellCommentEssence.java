package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CellCommentEssence implements SmartParcelable {
    @NeedParcel
    public int commentNum;
    @NeedParcel
    public ArrayList<Comment> commments;
    @NeedParcel
    public String attachInfo;
    @NeedParcel
    public int realCount;

    public CellCommentEssence() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
