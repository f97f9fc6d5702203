package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class CellPermissionInfo implements SmartParcelable {
    @NeedParcel
    public String permission_info;
    @NeedParcel
    public int permission_mask;
    @NeedParcel
    public String status_info;
    @NeedParcel
    public int permission_visit;
    @NeedParcel
    public String permission_tips;
    @NeedParcel
    public Map<Integer, String> map_permission_msg;

    public CellPermissionInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
