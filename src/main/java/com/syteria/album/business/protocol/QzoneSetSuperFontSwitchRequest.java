/*
 * Builds a "Material.SetSwitch" request with a material_set_switch_req payload holding the given
 * uin and app id 119.
 */
package com.syteria.album.business.protocol;

import NS_MOBILE_MATERIAL.material_set_switch_req;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneSetSuperFontSwitchRequest extends QZoneRequest {
    private static final String CMD = "Material.SetSwitch";
    private static final String UNIKEY = "SetSwitch";

    public QzoneSetSuperFontSwitchRequest(long uin) {
        super(CMD);
        if (NotDoVerifyClasses.a) {
            MobileQQ.class.getName();
        }
        material_set_switch_req req = new material_set_switch_req();
        req.lUin = uin;
        // The app id is the only difference from QzoneSetFontSwitchRequest, which uses 102;
        // command, key and report name are the same.
        req.iAppid = 119;
        this.req = req;
    }

    public String uniKey() {
        return UNIKEY;
    }

    public String getReportEventName() {
        return getCmdString();
    }
}
