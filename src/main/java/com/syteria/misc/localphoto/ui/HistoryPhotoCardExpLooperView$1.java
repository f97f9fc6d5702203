/*
 * Runnable posted by HistoryPhotoCardExpLooperView.postNextPhoto that starts the view's looper
 * when it runs.
 */
package com.syteria.misc.localphoto.ui;

class HistoryPhotoCardExpLooperView$1 implements Runnable {
    final HistoryPhotoCardExpLooperView view;

    HistoryPhotoCardExpLooperView$1(HistoryPhotoCardExpLooperView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.looperView.start();
    }
}
