/*
 * Runnable that calls dismissPopView on the pop view it was built with, so a dismissal can be
 * posted as a task.
 */
package com.syteria.misc.localphoto.ui;

import unnamed.HistoryPhotoCardPopView;

public class HistoryPhotoCardExpPopView$1 implements Runnable {
    final HistoryPhotoCardPopView popView;

    public HistoryPhotoCardExpPopView$1(HistoryPhotoCardPopView popView) {
        this.popView = popView;
    }

    @Override
    public void run() {
        this.popView.dismissPopView();
    }
}
