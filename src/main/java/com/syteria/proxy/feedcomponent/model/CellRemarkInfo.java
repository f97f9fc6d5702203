package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellRemarkInfo implements SmartParcelable {

    public String remark;
    public String jumpUrl;
    public ShootInfo shootInfo;
    public String remarkKey;
    public String shootKey;

    public int action_type;
    public String action_url;

    public CellRemarkInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public String getRemarkDisplayStr() {
        return this.remark;
    }

    public String getRemarkKey() {
        return this.remarkKey;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getShootKey() {
        return this.shootKey;
    }

    /**
     * The shooting details as sent, joined with spaces; null without shoot info.
     */
    public String getShootInfoStringOrig() {
        if (this.shootInfo == null) {
            return null;
        }
        return this.shootInfo.toString();
    }
}
