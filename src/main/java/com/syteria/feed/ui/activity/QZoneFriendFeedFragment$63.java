/*
 * Reports the launch cost from the captured trace, then destroys the trace if it is non-null;
 * reportLaunchCost is called even when the trace is null, so it receives null in that case.
 */
package com.syteria.feed.ui.activity;

import cooperation.qzone.util.TimeCostTrace;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$63 implements Runnable {
    final FriendFeedFragment fragment;
    final TimeCostTrace trace;

    public QZoneFriendFeedFragment$63(FriendFeedFragment qZoneFriendFeedFragment, TimeCostTrace timeCostTrace) {
        this.fragment = qZoneFriendFeedFragment;
        this.trace = timeCostTrace;
    }

    @Override
    public void run() {
        this.fragment.reportLaunchCost(this.trace);
        if (this.trace != null) {
            this.trace.destroy();
        }
    }
}
