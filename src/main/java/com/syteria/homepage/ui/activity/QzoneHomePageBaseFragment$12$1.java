/*
 * Posted by the resume task to the normal handler thread, it runs registerSignInReceiver for that
 * task's fragment there.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

class QzoneHomePageBaseFragment$12$1 implements Runnable {
    final QzoneHomePageBaseFragment$12 outer;

    QzoneHomePageBaseFragment$12$1(QzoneHomePageBaseFragment$12 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        QzoneHomePageBaseFragment.registerSignInReceiver(this.outer.fragment);
    }
}
