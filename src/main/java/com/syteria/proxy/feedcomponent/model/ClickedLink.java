package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.TextSpan;

/**
 * A link clicked inside a feed: its url, the target url (or post data) that goes with it, and the
 * link's type as the click processor reports it. Callers also pass the feed's position and, from
 * rich content (music/video), a flag; neither is read. The feed lists' click handling reads it as
 * the TextSpan it is, whose url is the link's.
 */
public class ClickedLink extends TextSpan {
    private final String url;
    private final String targetUrl;
    public int linkType;

    public ClickedLink(String url, String targetUrl, int feedPosition) {
        this(url, targetUrl, feedPosition, false);
    }

    public ClickedLink(String url, String targetUrl, int feedPosition, boolean fromRichContent) {
        super(null, url, 0);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.url = url;
        this.targetUrl = targetUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
