package com.syteria.homepage.ui.component.newpanel;

import NS_MOBILE_MAIN_PAGE.s_tab_list;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Saves the owner's home page panel lists (shown and hidden) on the server.
 */
public class SetTabListRequest extends QZoneRequest {
    private static final String CMD = "setTableList";

    public SetTabListRequest(long uin, s_tab_list tabList) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.req = tabList;
        addParameter("uin", uin);
    }
}
