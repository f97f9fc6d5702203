/*
 * Builds a "Material.SetSwitch" request whose material_set_switch_req payload holds only the given
 * uin and app id 102; no switch value is set here.
 */
package com.syteria.album.business.protocol;

import NS_MOBILE_MATERIAL.material_set_switch_req;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneSetFontSwitchRequest extends QZoneRequest {
    private static final String CMD = "Material.SetSwitch";
    private static final String UNIKEY = "SetSwitch";

    public QzoneSetFontSwitchRequest(long uin) {
        super(CMD);
        if (NotDoVerifyClasses.a) {
            MobileQQ.class.getName();
        }
        material_set_switch_req req = new material_set_switch_req();
        req.lUin = uin;
        req.iAppid = 102;
        this.req = req;
    }

    /**
     * QzoneSetSuperFontSwitchRequest returns the same "SetSwitch" key, so both requests share one
     * key despite different app ids.
     */
    public String uniKey() {
        return UNIKEY;
    }

    public String getReportEventName() {
        return getCmdString();
    }
}
