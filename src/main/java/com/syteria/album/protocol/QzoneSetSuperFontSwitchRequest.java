/*
 * Builds a Material.SetSwitch request for the given uin, with the fixed app id 119, and stores its
 * body in the inherited req field.
 */
package com.syteria.album.protocol;

import NS_MOBILE_MATERIAL.material_set_switch_req;

import com.syteria.common.protocol.request.QZoneRequest;

public class QzoneSetSuperFontSwitchRequest extends QZoneRequest {
    private static final String CMD = "Material.SetSwitch";
    private static final String UNIKEY = "SetSwitch";

    public QzoneSetSuperFontSwitchRequest(long uin) {
        super(CMD);
        material_set_switch_req req = new material_set_switch_req();
        req.lUin = uin;
        req.iAppid = 119;
        this.req = req;
    }

    @Override
    public String uniKey() {
        // This is the same key string that QzoneSetFontSwitchRequest returns; only the app id in
        // the body tells the two apart.
        return UNIKEY;
    }

    @Override
    public String getReportEventName() {
        return getCmdString();
    }
}
