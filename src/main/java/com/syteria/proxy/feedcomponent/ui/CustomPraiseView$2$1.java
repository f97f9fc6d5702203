/*
 * Runnable that calls showCombo on the listener's view, marking combo images loaded and rebinding
 * the counter digits.
 */
package com.syteria.proxy.feedcomponent.ui;

import unnamed.PraiseZipSizeListener;

public class CustomPraiseView$2$1 implements Runnable {
    final PraiseZipSizeListener listener;

    public CustomPraiseView$2$1(PraiseZipSizeListener praiseZipSizeListener) {
        listener = praiseZipSizeListener;
    }

    @Override
    public void run() {
        listener.view.showCombo();
    }
}
