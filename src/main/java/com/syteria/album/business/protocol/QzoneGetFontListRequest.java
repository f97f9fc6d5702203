/*
 * Builds a "Material.GetCate" request whose payload is a material_cate_get_req holding the given
 * uin, app id 102 and a fixed category id string; the QZoneRequest base class is given the
 * command.
 */
package com.syteria.album.business.protocol;

import NS_MOBILE_MATERIAL.material_cate_get_req;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneGetFontListRequest extends QZoneRequest {
    private static final String CMD = "Material.GetCate";
    private static final String UNIKEY = "GetCate";

    public QzoneGetFontListRequest(long uin) {
        super(CMD);
        if (NotDoVerifyClasses.a) {
            MobileQQ.class.getName();
        }
        material_cate_get_req req = new material_cate_get_req();
        req.lUin = uin;
        req.iAppid = 102;
        req.strCateId = "CustomFontShuoShuoV2";
        this.req = req;
    }

    public String uniKey() {
        return UNIKEY;
    }

    /**
     * Returns the command string handed to super, so reports use "Material.GetCate".
     */
    public String getReportEventName() {
        return getCmdString();
    }
}
