package com.syteria.feed.ui.activity;

import com.tencent.mobileqq.webview.WebSecurityPlugin;

import unnamed.WebFragment;

/**
 * Hands the first page address of a web fragment to the host's page safety check, off the main
 * thread.
 */
public class QZoneWebFragment$7 implements Runnable {
    final WebFragment fragment;
    final String url;

    public QZoneWebFragment$7(WebFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void run() {
        WebSecurityPlugin.checkUrl(this.url);
    }
}
