package com.syteria.homepage.ui.component.newpanel;

import NS_MOBILE_MAIN_PAGE.s_red_info;

import java.io.Serializable;

/**
 * One red-dot entry behind a home page panel: whose it is, its text and its icon.
 */
public class RedInfo implements Serializable {
    public long uin;
    public String summary;
    public String logo;

    public static RedInfo createFrom(s_red_info info) {
        RedInfo redInfo = new RedInfo();
        if (info != null) {
            redInfo.uin = info.uin;
            redInfo.summary = info.summary;
            redInfo.logo = info.logo;
        }
        return redInfo;
    }
}
