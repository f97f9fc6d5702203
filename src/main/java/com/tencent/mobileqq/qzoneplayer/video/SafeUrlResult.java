/*
 * Plain value holder for a URL lookup result: the constructor copies each of its nine arguments
 * into the public field of the same name and does nothing else.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class SafeUrlResult {
    public SafeUrlState state;
    /**
     * Raw list, so the element type is not fixed here; the constructor stores the reference it is
     * given.
     */
    public ArrayList urls;
    public int code;
    public int priority;
    public boolean fromCache;
    public int expireSeconds;
    public int retries;
    public String message;
    public boolean fallback;

    /**
     * Argument order differs from field order: message comes before retries, so positional callers
     * must keep that sequence.
     */
    public SafeUrlResult(SafeUrlState state, ArrayList urls, int code, int priority, boolean fromCache, int expireSeconds, String message, int retries, boolean fallback) {
        if (NotDoVerifyClasses.doVerifyClasses) {
            MobileQQ.class.getName();
        }
        this.state = state;
        this.urls = urls;
        this.code = code;
        this.priority = priority;
        this.fromCache = fromCache;
        this.expireSeconds = expireSeconds;
        this.message = message;
        this.retries = retries;
        this.fallback = fallback;
    }
}
