package com.syteria.feed.business.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.BannerAdInfo;

/**
 * What one banner of the feed list shows, as the banners bind it (a BannerAdInfo: its type,
 * title, ad and alpha), plus the link, text, bubble avatars and background alpha some banners
 * carry.
 */
public class BannerStruct extends BannerAdInfo {
    public String url;
    public String content;
    /**
     * Avatars of a bubble banner: Pairs whose first element is the Long uin.
     */
    public ArrayList avatars;
    public int backgroundAlpha;

    public BannerStruct() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }
}
