/*
 * Calls preloadResources on the ResourcePreloader singleton on each run, with no checks or state
 * of its own.
 */
package com.syteria.feed.ui.activity;

import com.syteria.app.ResourcePreloader;
import unnamed.FriendFeedFragment;

/**
 * Runs the resource preloader again.
 */
public class QZoneFriendFeedFragment$61 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$61(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        ResourcePreloader.getInstance().preloadResources();
    }
}
