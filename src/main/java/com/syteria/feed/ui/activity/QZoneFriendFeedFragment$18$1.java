package com.syteria.feed.ui.activity;

import cooperation.qzone.QZoneStartupMonitor;

/**
 * Tells the host's startup monitor that the fragment's page is shown.
 */
class QZoneFriendFeedFragment$18$1 implements Runnable {
    final QZoneFriendFeedFragment$18 this$1;

    QZoneFriendFeedFragment$18$1(QZoneFriendFeedFragment$18 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        QZoneStartupMonitor.onPageShown(this.this$1.f$this);
    }
}
