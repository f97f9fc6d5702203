/*
 * Extends the base ad event with two raw Map payloads, cookie and business parameters. Both report
 * factories copy them into their requests unchanged, and both stay null until set.
 */
package com.tencent.gdt.tangram_qzone.statistics;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Map;

import mqq.app.MobileQQ;

public abstract class AdEvent extends com.tencent.gdt.tangram.statistics.AdEvent {

    private Map cookie;
    private Map busiParam;

    public AdEvent() {
        // dalvik verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public Map getCookie() {
        return cookie;
    }

    public void setCookie(Map cookie) {
        this.cookie = cookie;
    }

    public Map getBusiParam() {
        return busiParam;
    }

    public void setBusiParam(Map busiParam) {
        this.busiParam = busiParam;
    }

}
