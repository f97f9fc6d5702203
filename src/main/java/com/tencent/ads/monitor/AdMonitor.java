package com.tencent.ads.monitor;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Follows the ad playback of one video for the ad SDK's reports. The ad report server is not
 * reachable from this build, so the events are taken and nothing is sent; the user cookie set for
 * the ad requests is kept and handed back.
 */
public class AdMonitor implements AdMonitorEvent {
    private static volatile String uin;
    private static volatile String imei;
    private static volatile String mac;
    private static volatile String userCookie;
    private static volatile String appVersion;
    private String videoId;

    public AdMonitor() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public static void setUin(String value) {
        uin = value;
    }

    public static void setImei(String value) {
        imei = value;
    }

    public static void setMac(String value) {
        mac = value;
    }

    public static void setUserCookie(String value) {
        userCookie = value;
    }

    public static void setAppVersion(String value) {
        appVersion = value;
    }

    /**
     * The cookie last set for the ad requests; the same one serves every ad url.
     */
    public static String getUserCookie(String url) {
        return userCookie;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void onAdRequestStart() {
    }

    @Override
    public void onAdRequestFinish(String response) {
    }

    @Override
    public void onAdItemWillPlay(String adId) {
    }

    @Override
    public void onAdPlaying(long curPos) {
    }

    @Override
    public void onAdItemPlayFinish(String adId) {
    }

    @Override
    public void onAdPlayFinish() {
    }

    @Override
    public void onAdClick(String clickPageUrl) {
    }

    @Override
    public void onException(Throwable e, String msg) {
    }

    @Override
    public void onAdPlaySkip(SkipCause skipCause) {
    }
}
