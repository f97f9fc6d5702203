/*
 * A Runnable that holds its fragment and, when run, passes it to the static runDelayedTask, so
 * that work can be posted and run later.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

public class QzoneHomePageBaseFragment$10 implements Runnable {
    final QzoneHomePageBaseFragment fragment;

    public QzoneHomePageBaseFragment$10(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        QzoneHomePageBaseFragment.runDelayedTask(this.fragment);
    }
}
