package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellCommentPlugin implements SmartParcelable {
    // What the plug-in row under a feed's comments offers (action_type).
    public static final int ACTION_INSERT_IMAGE = 1;
    public static final int ACTION_RED_POCKET = 2;
    public static final int ACTION_RAPID_COMMENT = 3;

    @NeedParcel
    public String title;
    @NeedParcel
    public int action_type;
    @NeedParcel
    public String action_url;
    @NeedParcel
    public int insert_index;

    public CellCommentPlugin() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
