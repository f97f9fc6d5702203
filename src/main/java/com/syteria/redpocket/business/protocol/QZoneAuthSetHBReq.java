/*
 * Wraps the authSetHB command as a QZone request: the constructor copies uin and hbType into a
 * mobile_auth_set_hb_req that becomes the request body, reporting reuses the superclass command
 * name, and the unique key is fixed.
 */
package com.syteria.redpocket.business.protocol;

import NS_MOBILE_MAIN_PAGE.mobile_auth_set_hb_req;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneAuthSetHBReq extends QZoneRequest
{
    private static final String CMD_STRING = "authSetHB";

    public QZoneAuthSetHBReq(long uin, long hbType)
    {
        super("authSetHB");
        if (NotDoVerifyClasses.hackEnabled)
            MobileQQ.class.getName();
        mobile_auth_set_hb_req request = new mobile_auth_set_hb_req();
        request.uin = uin;
        request.hb_type = hbType;
        this.req = request;
    }

    public String getReportEventName()
    {
        return getCmdString();
    }

    public String uniKey()
    {
        // Returns the same key whatever uin or hbType was given.
        return "authSetHB";
    }
}
