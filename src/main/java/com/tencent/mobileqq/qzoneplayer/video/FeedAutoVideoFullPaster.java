package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.PasterActionListener;

/**
 * The paster ad that plays in front of a recommended video: a full video view whose tap asks to
 * open the ad's page and whose end asks to go on to the video itself.
 */
public class FeedAutoVideoFullPaster extends FeedAutoVideoFull {
    private PasterActionListener pasterVideoEventListener;

    public FeedAutoVideoFullPaster(Context context) {
        super(context);
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
    }

    public void setPasterVideoEventListener(PasterActionListener listener) {
        this.pasterVideoEventListener = listener;
    }

    @Override
    protected void onVideoClick() {
        if (pasterVideoEventListener != null) {
            pasterVideoEventListener.onRequestJumpAdv();
        }
    }

    @Override
    public void onPlayFinished() {
        super.onPlayFinished();
        if (pasterVideoEventListener != null) {
            pasterVideoEventListener.onRequestSkipPaster();
        }
    }
}
