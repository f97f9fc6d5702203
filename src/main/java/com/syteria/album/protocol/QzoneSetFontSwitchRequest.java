/*
 * Builds a Material.SetSwitch request for the given uin, with the fixed app id 102, and stores its
 * body in the inherited req field.
 */
package com.syteria.album.protocol;

import NS_MOBILE_MATERIAL.material_set_switch_req;

import com.syteria.common.protocol.request.QZoneRequest;

public class QzoneSetFontSwitchRequest extends QZoneRequest {
    private static final String CMD = "Material.SetSwitch";
    private static final String UNIKEY = "SetSwitch";

    public QzoneSetFontSwitchRequest(long uin) {
        super(CMD);
        material_set_switch_req req = new material_set_switch_req();
        req.lUin = uin;
        req.iAppid = 102;
        this.req = req;
    }

    @Override
    public String uniKey() {
        // This is the same key string that QzoneSetSuperFontSwitchRequest returns, so the two
        // requests share one unique key.
        return UNIKEY;
    }

    @Override
    public String getReportEventName() {
        return getCmdString();
    }
}
