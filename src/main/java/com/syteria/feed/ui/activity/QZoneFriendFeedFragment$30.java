/*
 * Asks the QzoneModuleManager singleton to update all of its modules each time this task runs.
 */
package com.syteria.feed.ui.activity;

import cooperation.qzone.networkedmodule.QzoneModuleManager;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$30 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$30(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        QzoneModuleManager.getInstance().updateAllModules();
    }
}
