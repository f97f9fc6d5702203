package com.tencent.ads.data;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * One ad of an ad answer, known by its order id.
 */
public class AdItem {
    private final String oid;

    public AdItem(String oid) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.oid = oid;
    }

    public String getOid() {
        return oid;
    }
}
