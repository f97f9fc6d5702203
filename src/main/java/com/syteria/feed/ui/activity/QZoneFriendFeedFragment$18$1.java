package com.syteria.feed.ui.activity;

import cooperation.qzone.QZoneStartupMonitor;

/**
 * Tells the host's startup monitor that the fragment's page is shown.
 */
class QZoneFriendFeedFragment$18$1 implements Runnable {
    final QZoneFriendFeedFragment$18 outerTask;

    QZoneFriendFeedFragment$18$1(QZoneFriendFeedFragment$18 outerTask) {
        this.outerTask = outerTask;
    }

    @Override
    public void run() {
        QZoneStartupMonitor.onPageShown(this.outerTask.fragment);
    }
}
