package com.syteria.misc.localphoto.ui;

/**
 * Posted by postNextPhoto. Starts the looper once the delay ends.
 */
class HistoryPhotoCardExpLooperView$1 implements Runnable {
    final HistoryPhotoCardExpLooperView this$0;

    HistoryPhotoCardExpLooperView$1(HistoryPhotoCardExpLooperView view) {
        this.this$0 = view;
    }

    @Override
    public void run() {
        this.this$0.looperView.start();
    }
}
