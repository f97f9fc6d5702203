// Stand-in for the host app (com.tencent.smtt.sdk.WebSettings): the settings of the host's X5 web view.
package com.tencent.smtt.sdk;

public class WebSettings {

    private String mUserAgent = System.getProperty("http.agent", "");
    private boolean mJavaScriptEnabled;
    private boolean mMediaPlaybackRequiresUserGesture = true;

    public String getUserAgentString() {
        return mUserAgent;
    }

    public void setUserAgentString(String ua) {
        mUserAgent = ua;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        mJavaScriptEnabled = enabled;
    }

    public boolean getJavaScriptEnabled() {
        return mJavaScriptEnabled;
    }

    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        mMediaPlaybackRequiresUserGesture = require;
    }

    public boolean getMediaPlaybackRequiresUserGesture() {
        return mMediaPlaybackRequiresUserGesture;
    }
}
