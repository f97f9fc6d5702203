/*
 * A Runnable that calls the fragment's refreshUserInfo when run, so that refresh can be posted to
 * a handler or thread.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

public class QzoneHomePageBaseFragment$9 implements Runnable {
    final QzoneHomePageBaseFragment fragment;

    public QzoneHomePageBaseFragment$9(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.refreshUserInfo();
    }
}
