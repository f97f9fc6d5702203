package com.tencent.ads.data;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The ad server's answer for one video. Reading its ads belongs to the ad SDK, which is not part
 * of this build, so an answer holds no ads and every ad slot is reported as skipped for lack of
 * an ad.
 */
public class AdInfo {
    private final String origin;
    private final AdItem[] adItems = new AdItem[0];

    public AdInfo(String origin) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.origin = origin;
    }

    public AdItem[] getAdItemArray() {
        return adItems;
    }
}
