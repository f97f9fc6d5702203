/*
 * Builds a gashapon query for one uin: the command string goes to the QZoneRequest base
 * constructor and also serves as the report event name, while a shorter fixed key is returned as
 * the unique key.
 */
package com.syteria.homepage.business.protocol;

import NS_QZONE_GASHAPON.get_user_gashapon_req;

import com.syteria.common.protocol.request.QZoneRequest;

public class QzoneGashaponReqRequest extends QZoneRequest {
    private static final String CMD = "QzonePet.getGashapon";
    private static final String UNI_KEY = "getGashapon";

    public QzoneGashaponReqRequest(long uin) {
        super(CMD);
        get_user_gashapon_req req = new get_user_gashapon_req();
        // The payload object is stored in the inherited req field.
        req.lUin = uin;
        this.req = req;
    }

    @Override
    public String uniKey() {
        return UNI_KEY;
    }

    @Override
    public String getReportEventName() {
        return CMD;
    }
}
