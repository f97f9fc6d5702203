/*
 * Runnable that, when run, asks the layout held by the given download callback to try an automatic
 * card flip.
 */
package com.syteria.feed.gift.widget;

import unnamed.ZipDownloadCallback2;

public class FeedGiftLayout$1$1 implements Runnable {
    final ZipDownloadCallback2 callback;

    public FeedGiftLayout$1$1(ZipDownloadCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.layout.tryAutoFlip();
    }
}
