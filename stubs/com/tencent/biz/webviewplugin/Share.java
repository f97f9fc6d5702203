// Stand-in for the host app (com.tencent.biz.webviewplugin.Share): what a web page would share (url and summary); sharing itself goes through the host, which is not here.
package com.tencent.biz.webviewplugin;

import android.app.Activity;
import android.os.Bundle;

import mqq.app.AppRuntime;

public class Share {

    private String mShareUrl;
    private String mTitle;
    private String mSummary;
    private String mReason;
    private String mImageUrl;
    private Bundle mExtra;

    public Share(AppRuntime runtime, Activity activity) {
    }

    public boolean setShareUrl(String shareUrl) {
        mShareUrl = shareUrl;
        return true;
    }

    public boolean setSummary(String title, String summary, String reason, String imageUrl, Bundle extra) {
        mTitle = title;
        mSummary = summary;
        mReason = reason;
        mImageUrl = imageUrl;
        mExtra = extra;
        return true;
    }

    /** Same as setShareUrl. */
    public boolean a(String shareUrl) {
        return setShareUrl(shareUrl);
    }

    /** Same as setSummary. */
    public boolean a(String title, String summary, String reason, String imageUrl, Bundle extra) {
        return setSummary(title, summary, reason, imageUrl, extra);
    }
}
