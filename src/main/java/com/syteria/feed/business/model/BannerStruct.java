package com.syteria.feed.business.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.BannerAdInfo;
import unnamed.LocalPhotoStruct;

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
    public int subType;
    /**
     * Text shown after content, for example the end of a friends' update line.
     */
    public String suffixText;
    public String jumpSchema;
    /**
     * The feed banner type of the list that shows the banner.
     */
    public int feedBannerType;
    /**
     * Visitors of a visit notice, and its line about the visits.
     */
    public ArrayList visitorList;
    public String visitInfo;
    /**
     * The local photo groups of a photo bubble.
     */
    public LocalPhotoStruct localPhotoStruct;
    /**
     * The ad's report infos, and its dynamic banner's pattern.
     */
    public Map reportInfo;
    public int patternId;

    public BannerStruct() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }
}
