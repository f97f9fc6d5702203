package com.syteria.homepage.business.protocol;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneVisitNotifyService;

import mqq.app.MobileQQ;

/**
 * Sets whether the user is told about visitors to his space (set_visitor_notify_list).
 */
public class QZoneVisitNotifySettingRequest extends QZoneRequest {

    public QZoneVisitNotifySettingRequest(long uin, int setting, String attachInfo) {
        super(QZoneVisitNotifyService.cmdName);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("uin", uin);
        addParameter("setting", setting);
        addParameter("attach_info", attachInfo);
    }
}
