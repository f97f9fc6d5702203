/*
 * Request for the Material.SetSwitch command, carrying the account uin and app id 140.
 */
package com.syteria.publish.service;

import NS_MOBILE_MATERIAL.material_set_switch_req;

import com.syteria.common.protocol.request.QZoneRequest;

public class QzoneSetCardSkinSystemDefaultRequest extends QZoneRequest
{
    public static final int APPID = 140;
    private static final String CMD = "Material.SetSwitch";
    private static final String UNIKEY = "SetSwitch";

    public QzoneSetCardSkinSystemDefaultRequest(final long lUin) {
        super("Material.SetSwitch");
        final material_set_switch_req switchReq = new material_set_switch_req();
        switchReq.lUin = lUin;
        switchReq.iAppid = 140;
        // The built switch request becomes the body held by the base request.
        this.req = switchReq;
    }

    @Override
    public String uniKey() {
        // The fixed key is the same for every uin.
        return "SetSwitch";
    }

    @Override
    public String getReportEventName() {
        // Reports under the command string instead of a separate event name.
        return this.getCmdString();
    }
}
