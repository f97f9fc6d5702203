/*
 * Runnable that, while the listener's view is still playing, reloads particle frames for the
 * current combo count if a frame load was pending, and then calls play again.
 */
package com.syteria.proxy.feedcomponent.ui;

import unnamed.PraiseZipLoadedFlagListener;

public class CustomPraiseView$3$1 implements Runnable {
    final PraiseZipLoadedFlagListener listener;

    public CustomPraiseView$3$1(PraiseZipLoadedFlagListener praiseZipLoadedFlagListener) {
        listener = praiseZipLoadedFlagListener;
    }

    @Override
    public void run() {
        if (listener.view.mIsPlaying)
        {
            if (listener.view.mLoadingFrame) {
                listener.view.loadFrames(listener.view.mComboCounter);
            }
            listener.view.play();
        }
    }
}
