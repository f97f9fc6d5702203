// Stand-in for the host app (com.tencent.mobileqq.widget.WebViewProgressBarController): holds a page load's progress and redraws its bar.
package com.tencent.mobileqq.widget;

public class WebViewProgressBarController {

    /** The bar is shown at all. No page loads here, so the progress stays 0. */
    public boolean enabled = true;
    private WebViewProgressBar mBar;
    private int mProgress;
    private byte mState;

    public void setProgressBar(WebViewProgressBar bar) {
        mBar = bar;
    }

    public void bindProgressBar(WebViewProgressBar bar) {
        setProgressBar(bar);
    }

    /** Same as setProgressBar. */
    public void a(WebViewProgressBar bar) {
        setProgressBar(bar);
    }

    public int getProgress() {
        return mProgress;
    }

    /** The page load's state as its web view client sets it: 0 started, 2 finished. */
    public byte getState() {
        return mState;
    }

    public void setState(byte state) {
        mState = state;
    }
}
