/*
 * Runnable that resumes playback on the listener's view: it reloads particle frames if a frame
 * load was under way, then calls playZip when the listener's flag is set, otherwise play.
 */
package com.syteria.proxy.feedcomponent.ui;

import unnamed.PraiseZipLoadedListener;

public class CustomPraiseView$1$1 implements Runnable {
    final PraiseZipLoadedListener listener;

    public CustomPraiseView$1$1(PraiseZipLoadedListener praiseZipLoadedListener) {
        this.listener = praiseZipLoadedListener;
    }

    @Override
    public void run() {
        // Does nothing once stop() has cleared mIsPlaying.
        if (this.listener.view.mIsPlaying)
        {
            if (this.listener.view.mLoadingFrame) {
                this.listener.view.loadFrames(this.listener.view.mComboCounter);
            }
            if (this.listener.flag) {
                this.listener.view.playZip();
            } else {
                this.listener.view.play();
            }
        }
    }
}
