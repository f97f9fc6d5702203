/*
 * Updates the fragment's title and then its cover state, wrapped between a start and an end trace
 * under one label, so the two steps are timed as a single span.
 */
package com.syteria.feed.ui.activity;

import cooperation.qzone.util.PerfTracer;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$12 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$12(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        PerfTracer.traceStart("FriendFeed_delayShow");
        FriendFeedFragment.updateTitle(this.fragment);
        FriendFeedFragment.refreshCoverState(this.fragment);
        PerfTracer.traceEnd("FriendFeed_delayShow");
    }
}
