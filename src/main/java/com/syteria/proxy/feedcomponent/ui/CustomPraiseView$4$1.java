/*
 * Runnable that calls showCombo on the listener's view; showCombo flags combo images as loaded and
 * rebuilds the counter digits.
 */
package com.syteria.proxy.feedcomponent.ui;

import unnamed.PraiseZipSizeUpdateListener;

public class CustomPraiseView$4$1 implements Runnable {
    final PraiseZipSizeUpdateListener listener;

    public CustomPraiseView$4$1(PraiseZipSizeUpdateListener praiseZipSizeUpdateListener) {
        listener = praiseZipSizeUpdateListener;
    }

    @Override
    public void run() {
        listener.view.showCombo();
    }
}
